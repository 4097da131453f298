/*
 * Opens the wallpaper screen from home, selects an item and checks both the large view and the
 * system wallpaper that the button sets.
 */
package com.lanvobex.barney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper screen that the home grid's third item opens. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Test
	public void homeOpensItAndTheSelectedWallpaperShowsAndIsSet() {
		BarneyHome home = Robolectric.buildActivity(BarneyHome.class).setup().get();
		// Shares BarneyHomeTest's click helper, so position 2 must resolve through the manifest.
		assertEquals(BarneyWallpaperActivity.class.getName(), BarneyHomeTest.clickAndResolve(home, 2));

		BarneyWallpaperActivity wallpapers = Robolectric
				.buildActivity(BarneyWallpaperActivity.class, new Intent("barneyWallpaperActivity")).setup().get();
		Gallery gallery = wallpapers.findViewById(R.id.gallery);
		assertEquals(29, gallery.getCount());
		// Zero-based, so position 5 is wall06.
		gallery.setSelection(5);
		// Lets the selection callback run before the switcher is read.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView shown = (ImageView) ((ImageSwitcher) wallpapers.findViewById(R.id.switcher)).getCurrentView();
		assertEquals(R.drawable.wall06, shadowOf(shown.getDrawable()).getCreatedFromResId());

		wallpapers.findViewById(R.id.setWallpaperButton).performClick();
		// The shadow keeps the bitmap last set for the system flag.
		Bitmap set = shadowOf(WallpaperManager.getInstance(wallpapers)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(set.sameAs(BitmapFactory.decodeStream(wallpapers.getResources().openRawResource(R.drawable.wall06))));
		// The neighbouring image must differ, which catches an off-by-one position and shows that
		// sameAs is not trivially true.
		assertFalse(set.sameAs(BitmapFactory.decodeStream(wallpapers.getResources().openRawResource(R.drawable.wall05))));
	}
}
