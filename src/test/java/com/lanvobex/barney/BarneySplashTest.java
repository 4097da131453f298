/*
 * Checks the launch path: the launcher intent resolves to BarneySplash, which starts one clip at
 * once and opens BarneyHome after a delay.
 */
package com.lanvobex.barney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The app's start: the launcher activity plays its clip, then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BarneySplashTest {

	@Test
	public void launcherStartsSplashWhichPlaysClipAndOpensHome() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving through the package manager checks the manifest's MAIN/LAUNCHER filter, not
		// just the class.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(BarneySplash.class.getName(), info.activityInfo.name);

		// Must come before the build, or the player created while the activity starts up would go
		// unrecorded.
		List<ShadowMediaPlayer> players = Sounds.record();
		BarneySplash splash = Robolectric.buildActivity(BarneySplash.class, launcher).setup().get();
		assertEquals(1, players.size());
		assertEquals(Sounds.source(R.raw.awesome_i), players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		// Nothing may start before the clock moves.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		// Advances the main looper's clock by two seconds, running every delayed post due by then,
		// including the one that opens home and finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(BarneyHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
