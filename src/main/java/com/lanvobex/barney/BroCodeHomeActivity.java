package com.lanvobex.barney;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanvobex.barney.util.BarneyUtil;
import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

/**
 * Shows one bro code text at a time. Left and right step through the texts with wraparound, and
 * center shares the current text.
 */
public class BroCodeHomeActivity extends Activity implements View.OnClickListener
{

	TextView broCodeTextView;
	Handler textSwitcher = new Handler();
	/**
	 * This is static, so it outlives a single instance; onCreate resets it after shuffling.
	 */
	private static int BROCODE_TEXT_INDEX = 0;
	/**
	 * These are compared by reference in onClick, so the button tags must be these exact Integer
	 * objects.
	 */
	private static final Integer LEFT_BUTTON_INDEX = 1;
	private static final Integer CENTER_BUTTON_INDEX = 2;
	private static final Integer RIGHT_BUTTON_INDEX = 3;
	protected static final int MAX_TEXT_LENGTH = 21;

	private Typeface mFace;

	private AdView adView; 							//refObj for ADMOB add
	private final int AD_DISPLAY_LENGTH = 1000; 	//Delay before the ADMOB ad is requested


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.barney_bro_code_layout);

		/* Create an ad. */
		AdManager.setTestDevices(new String[] {
				"emulator"
		} );                						// Emulator in testing mode.

		//Schedule the ad request after a short delay
		new Handler().postDelayed(adRequester, AD_DISPLAY_LENGTH);

		//Fetch the Cowboy font
		mFace = BarneyUtil.getCowboysFont(this);

		//Bro code text view
		broCodeTextView = (TextView)findViewById(R.id.brocodeText);
		broCodeTextView.setTypeface(mFace);

		// Arrays.asList is backed by the array, so this reorders broCodeText itself for everyone
		// who reads it.
		Collections.shuffle(Arrays.asList(BarneyUtil.broCodeText)); // Make the motivation statements in random order
		broCodeTextView.setText(BarneyUtil.broCodeText[0]);			// Make the first text as the default text
		// Must follow the shuffle, because an old index would now point at a different text.
		BROCODE_TEXT_INDEX = 0;										// Reset text index to point to 0th pos

		//Left Button Implementation
		ImageButton leftImageButton = (ImageButton)findViewById(R.id.broLeftImageButton);
		leftImageButton.setOnClickListener(this);
		leftImageButton.setTag(LEFT_BUTTON_INDEX);

		//Right Button Implementation
		ImageButton rightImageButton = (ImageButton)findViewById(R.id.broRightImageButton);
		rightImageButton.setOnClickListener(this);
		rightImageButton.setTag(RIGHT_BUTTON_INDEX);

		//Center Button Implementation
		ImageButton centerImageButton = (ImageButton)findViewById(R.id.broCenterImageButton);
		centerImageButton.setOnClickListener(this);
		centerImageButton.setTag(CENTER_BUTTON_INDEX);
	}

	Runnable adRequester = new Runnable(){
		// Same ad request as the About Me screen. The layout must contain R.id.ad.
		public void run() {
			/* Request an ad */
			Log.i("Wall", "Findidng AdView");
			AdView ad = (AdView)BroCodeHomeActivity.this.findViewById(R.id.ad);
			Log.i("Wall", "Fetching AdView" + ad);
			Log.i("Wall", "RequestFreshAd");
			ad.requestFreshAd();
		}
	};

	@Override
	public void onClick(View v) {
		Integer whichButtonClicked = (Integer)v.getTag();
		// This works because getTag returns the same Integer object that was set in onCreate.
		if(whichButtonClicked == LEFT_BUTTON_INDEX) {
			//Left button is clicked
			if(BROCODE_TEXT_INDEX == 0) {
				// Wraps around: with 10 texts, left from 0 goes to 9.
				BROCODE_TEXT_INDEX = BarneyUtil.broCodeText.length - 1;
			} else {
				--BROCODE_TEXT_INDEX;
			}
		} else if(whichButtonClicked == RIGHT_BUTTON_INDEX) {
			//Right button is clicked
			if(BROCODE_TEXT_INDEX == BarneyUtil.broCodeText.length - 1) {
				// Right from the last text wraps back to 0.
				BROCODE_TEXT_INDEX = 0;
			} else {
				++BROCODE_TEXT_INDEX;
			}
		} else {
			//Center Button is clicked
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND,null);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "#BroCode " + broCodeTextView.getText());
			startActivity(Intent.createChooser(shareIntent, "Share with BROs"));
		}
		// After sharing, the index is unchanged, so the same text is shown again.
		broCodeTextView.setText(BarneyUtil.broCodeText[BROCODE_TEXT_INDEX]);
	}
}
