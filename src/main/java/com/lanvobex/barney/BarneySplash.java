package com.lanvobex.barney;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen that plays a sound and then
 * opens the home screen.
 *
 */
public class BarneySplash extends Activity {

	/** How long the splash screen is shown, in milliseconds */
	private final  int SPLASH_DISPLAY_LENGTH = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.barney_splash);

		// create() prepares the player itself, so start() can follow directly. It returns null if
		// the sound can't be loaded.
		MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.awesome_i);
		// Free the player once the clip has played
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		mMediaPlayer.start();

		//Begin a schedular job which is invoked after a specifc period of time.
		new Handler().postDelayed(homeScreenOpener, SPLASH_DISPLAY_LENGTH);
	}
	
	/*
	 * OnTIme Schedular job 
	 */
	 Runnable homeScreenOpener = new Runnable(){
		 
		 
		// Runs on the main thread 2000 ms after onCreate.
		public void run() {
			Intent homeIntent = new Intent(BarneySplash.this,BarneyHome.class);
			BarneySplash.this.startActivity(homeIntent);
			BarneySplash.this.finish(); 	//Finish the SplashActivity so as to remove it from activity stack.
		}
	};
}
