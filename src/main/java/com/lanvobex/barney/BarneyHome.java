package com.lanvobex.barney;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

/**
 * This is the home screen activity of the App
 *
 */
public class BarneyHome extends Activity {

	/**
	 * This field is used for storing the index of the last used
	 * home screen menu item from the group of grid items.
	 */
	public static int lastPosition= -1;
	private AdView adView; 									//refObj for ADMOB add
	private final int AD_DISPLAY_LENGTH = 1000; 			//Delay before the ADMOB ad is requested

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		/* Create an ad. */
		AdManager.setTestDevices(new String[] {
				"emulator"
		} );                					// Emulator in testing mode.

		// Selection swaps the highlighted thumbnail, and a click opens a screen.
		GridView gridview = (GridView) findViewById(R.id.homeGrid);
		gridview.setAdapter(new ImageAdapter(this));
		gridview.setOnItemSelectedListener(new HomeScreenSelectionListener());
		gridview.setOnItemClickListener(new HomeScreenClickListener());

		// Apply the animation to the ImageView
		View target= findViewById(R.id.liveWallImage);
		// Starts one view width to the right of its layout position and slides into place. The
		// vertical offset stays zero.
		Animation aniSlide=new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 1.0f,Animation.RELATIVE_TO_SELF,
				0.0f,Animation.RELATIVE_TO_SELF,0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		aniSlide.setDuration(10000); 		// set the duration in milliseconds
		aniSlide.setStartOffset(300); 		// start the animation after 300 milliseconds
		// REVERSE only takes effect with a repeat count, so each ten second slide in is followed
		// by a slide back out.
		aniSlide.setRepeatMode(Animation.REVERSE);	//reverse animation at the end.

		aniSlide.setRepeatCount(Animation.INFINITE);//Repeat animation indefinitely
		target.startAnimation(aniSlide); 			//Launch the Animation

	}
}
