package com.lanvobex.barney;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lanvobex.barney.util.BarneyUtil;
import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

/**
 * This class represents 'About Me' functionality of this app
 * Apart from various text views this also has an ADMOB advertisement.
 *
 */
public class AboutMeActivity extends Activity {

	/**
	 * Reassigned to text1 through text4 in turn, so after onCreate it refers to text4.
	 */
	private TextView aboutTextView;
	private Typeface mFace;
	private AdView adView; 							//refObj for ADMOB add
	/**
	 * In milliseconds; the ad request waits this long after onCreate.
	 */
	private final int AD_DISPLAY_LENGTH = 1000; 	//Delay before the ADMOB ad is requested

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about_me);

		/* Create an ad. */
		AdManager.setTestDevices(new String[] {
				"emulator"
		} );                		    						// Sets the emulator in testing mode.

		//Get the cowboy font
		mFace = BarneyUtil.getCowboysFont(this);

		this.aboutTextView = (TextView)findViewById(R.id.text1);
		this.aboutTextView.setTypeface(mFace);

		this.aboutTextView = (TextView)findViewById(R.id.text2);
		this.aboutTextView.setTypeface(mFace);

		this.aboutTextView = (TextView)findViewById(R.id.text3);
		this.aboutTextView.setTypeface(mFace);

		this.aboutTextView = (TextView)findViewById(R.id.text4);
		this.aboutTextView.setTypeface(mFace);

		// This local variable hides the field, so the field keeps pointing at text4.
		TextView aboutTextView = (TextView)findViewById(R.id.text5);
		aboutTextView.setTypeface(mFace);

		//twitter link
		TextView followLink = (TextView)findViewById(R.id.follow_link);
		// The plain URL only becomes clickable through the Linkify call below.
		followLink.setText(Html.fromHtml("http://www.twitter.com/ExampleDev"));
		// All four links use the same color (57, 60, 173); keep them in step.
		followLink.setTextColor(Color.rgb(0x39,0x3c,0xad));
		Linkify.addLinks(followLink, Linkify.ALL);

		// e-mail link 
		TextView mailLink = (TextView)findViewById(R.id.mail_link);
		mailLink.setText(Html.fromHtml("http://developer@mail.example"));
		mailLink.setTextColor(Color.rgb(0x39,0x3c,0xad));
		// This link gets no Linkify; taps are handled by the listener instead.
		mailLink.setFocusable(true);
		mailLink.setClickable(true);
		mailLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "developer@mail.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(""));

				// The mail goes to the address, which the chooser title also shows; subject and body start empty.
				AboutMeActivity.this.startActivity(Intent.createChooser(emailIntent, "developer@mail.example"));
			}
		});

		//facebook link 
		TextView facebookLink = (TextView)findViewById(R.id.facebook_link);
		facebookLink.setText(Html.fromHtml("http://www.facebook.com/ExampleDev"));
		facebookLink.setTextColor(Color.rgb(0x39,0x3c,0xad));
		Linkify.addLinks(facebookLink, Linkify.ALL);

		//blog link
		TextView blogLink = (TextView)findViewById(R.id.blog_link);
		blogLink.setText(Html.fromHtml("http://www.blog.example"));
		blogLink.setTextColor(Color.rgb(0x39,0x3c,0xad));
		Linkify.addLinks(blogLink, Linkify.ALL);

		//Schedule the Runnable that requests the ADMOB ad
		new Handler().postDelayed(adRequester, AD_DISPLAY_LENGTH);
	}

	/**
	 * This Runnable requests the ADMOB ad shown in the layout
	 *
	 */
	Runnable adRequester = new Runnable(){
		// Runs on the main thread because the Handler was created in onCreate. The about_me layout
		// must contain R.id.ad, since the view is used without a null check.
		public void run() {
			/* Request an ad */
			Log.i("Wall", "Findidng AdView");
			AdView ad = (AdView)AboutMeActivity.this.findViewById(R.id.ad);
			Log.i("Wall", "Fetching AdView" + ad);
			Log.i("Wall", "RequestFreshAd");
			ad.requestFreshAd();
		}
	};
}
