/*
 * Robolectric tests of the home grid. openHome resets static state, sets touch mode, builds
 * BarneyHome and idles the main looper so the grid lays out its children. shownImage reads back
 * the resource id behind each child's drawable. clickAndResolve is shared with WallpaperTest.
 */
package com.lanvobex.barney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanvobex.barney.util.BarneyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

/** The home grid: its icons, the selection highlight and the screens its items open. */
@RunWith(RobolectricTestRunner.class)
public class BarneyHomeTest {

	private BarneyHome home;
	private GridView grid;

	/** In touch mode, as on a touch screen, the grid selects nothing by itself; with keys it does. */
	private void openHome(boolean touchMode) {
		// lastPosition is static, so a value left by an earlier test in the same JVM would
		// otherwise carry into this build.
		BarneyHome.lastPosition = -1;
		// Set before the activity is built, so it starts in this mode.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(touchMode);
		home = Robolectric.buildActivity(BarneyHome.class).setup().get();
		// Runs posted layout and selection work, without which the grid has no children yet.
		shadowOf(Looper.getMainLooper()).idle();
		grid = home.findViewById(R.id.homeGrid);
	}

	private int shownImage(int position) {
		// getChildAt equals the adapter position here only because all four icons are on screen
		// and none are scrolled off.
		return shadowOf(((ImageView) grid.getChildAt(position)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void gridShowsTheFourIcons() {
		openHome(true);
		assertEquals(4, grid.getChildCount());
		for (int position = 0; position < 4; position++) {
			assertEquals((int) BarneyUtil.mThumbIds[position], shownImage(position));
		}
	}

	@Test
	public void selectionHighlightsOneIconAndRestoresTheOneBefore() {
		// Key mode is needed, since in touch mode setSelection would highlight nothing.
		openHome(false);
		grid.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals((int) BarneyUtil.mSelectedThumbIds[1], shownImage(1));

		grid.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		// Moving the selection from 1 to 3 must put the plain icon back at 1.
		assertEquals((int) BarneyUtil.mThumbIds[1], shownImage(1));
		assertEquals((int) BarneyUtil.mSelectedThumbIds[3], shownImage(3));
	}

	/** Opens the activity that the manifest resolves for the intent a click at the position sends. */
	static String clickAndResolve(BarneyHome home, int position) {
		// With this set, startActivity throws if nothing in the manifest resolves the intent, so a
		// bad intent fails the test right there.
		shadowOf(home.getApplication()).checkActivities(true);
		GridView grid = home.findViewById(R.id.homeGrid);
		grid.performItemClick(grid.getChildAt(position), position, position);
		Intent started = shadowOf(home).getNextStartedActivity();
		// MATCH_DEFAULT_ONLY needs the target's intent filter to carry the DEFAULT category.
		return home.getPackageManager().resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
	}

	@Test
	public void clicksOpenTheScreensTheManifestResolves() {
		openHome(true);
		assertEquals(BarneySoundTabActivity.class.getName(), clickAndResolve(home, 0));
		assertEquals(BroCodeHomeActivity.class.getName(), clickAndResolve(home, 1));
		assertEquals(AboutMeActivity.class.getName(), clickAndResolve(home, 3));

		// Position 4 is past the last icon, so no activity may start.
		grid.performItemClick(null, 4, 4);
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
