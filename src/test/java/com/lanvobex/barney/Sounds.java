/*
 * Test helper that registers every clip as playable and collects each MediaPlayer shadow as it is
 * created.
 */
package com.lanvobex.barney;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Does the host's part for the clips: registers them as playable and records each player made. */
class Sounds {

	static List<ShadowMediaPlayer> record() {
		// Every source becomes 100 ms long with no preparation delay, so a player can prepare and
		// play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Replaces any earlier listener, so only the list from the latest call fills.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		return players;
	}

	static DataSource source(int rawId) {
		// Builds the same resource URI form that the app is expected to play.
		return DataSource.toDataSource("android.resource://com.lanvobex.barney/" + rawId);
	}
}
