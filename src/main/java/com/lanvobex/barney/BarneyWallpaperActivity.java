/*
 * Shows 29 bundled wallpapers in a gallery and sets one as the system wallpaper. Selecting a
 * gallery item records its position and shows that image large in the image switcher, whose views
 * come from makeView. The button then streams the image at the recorded position to
 * WallpaperManager. mSelectedPosition is the only state shared between selection and click.
 */
package com.lanvobex.barney;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.lanvobex.barney.util.MLog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wallpaper screen: the gallery shows the wallpapers, the selected one shows large in the
 * switcher, and the button sets it as the system wallpaper.
 */
public class BarneyWallpaperActivity extends Activity implements AdapterView.OnItemSelectedListener,
		ViewSwitcher.ViewFactory, View.OnClickListener {

	/**
	 * The gallery's adapter gets this same array, so a gallery position indexes it directly in
	 * both onItemSelected and onClick.
	 */
	private static final Integer[] mWallpaperIds = {
			R.drawable.wall01, R.drawable.wall02, R.drawable.wall03, R.drawable.wall04, R.drawable.wall05,
			R.drawable.wall06, R.drawable.wall07, R.drawable.wall08, R.drawable.wall09, R.drawable.wall10,
			R.drawable.wall11, R.drawable.wall12, R.drawable.wall13, R.drawable.wall14, R.drawable.wall15,
			R.drawable.wall16, R.drawable.wall17, R.drawable.wall18, R.drawable.wall19, R.drawable.wall20,
			R.drawable.wall21, R.drawable.wall22, R.drawable.wall23, R.drawable.wall24, R.drawable.wall25,
			R.drawable.wall26, R.drawable.wall27, R.drawable.wall28, R.drawable.wall29 };

	private ImageSwitcher mSwitcher;
	/**
	 * Starts at 0, so a click that comes before any selection event sets wall01.
	 */
	private int mSelectedPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.barney_image_viewer);

		mSwitcher = (ImageSwitcher) findViewById(R.id.switcher);
		// This must run before any setImageResource call, because the switcher builds its child
		// views through makeView.
		mSwitcher.setFactory(this);

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter(this, mWallpaperIds));
		gallery.setOnItemSelectedListener(this);

		findViewById(R.id.setWallpaperButton).setOnClickListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mSelectedPosition = position;
		// Zero-based, so position 5 shows wall06.
		mSwitcher.setImageResource(mWallpaperIds[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public View makeView() {
		ImageView imageView = new ImageView(this);
		// MATCH_PARENT makes the image fill the switcher rather than wrap its content.
		imageView.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	/** Sets the selected wallpaper as the system wallpaper. */
	@Override
	public void onClick(View view) {
		// try-with-resources closes the stream even when setStream throws. A failure is only
		// logged, so the user sees no error and the wallpaper stays as it was.
		try (InputStream wallpaper = getResources().openRawResource(mWallpaperIds[mSelectedPosition])) {
			WallpaperManager.getInstance(this).setStream(wallpaper);
		} catch (IOException e) {
			MLog.e("The wallpaper could not be set: " + e);
		}
	}
}
