/*
 * Tests the six sound tabs. openTab builds the tab activity once, switches tabs and then builds
 * the SoundActivity for the current tab from that tab spec's content intent. It returns the list
 * for that tab. Row colors are taken from the two row layouts themselves, and playback depends on
 * the 100 ms clip length that Sounds registers.
 */
package com.lanvobex.barney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanvobex.barney.util.BarneyUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The sound tabs: each tab's list shows its category's labels, and a row's button plays its clip and releases its player when the clip ends. */
@RunWith(RobolectricTestRunner.class)
public class SoundTabTest {

	/**
	 * Index i is tab i, and its tag is "tab" + (i + 1).
	 */
	private static final String[] LABELS = { "Awesome", "Legendary", "What Upppp!!", "Hav u met??!!", "Hi Five!!", "Suit UP" };
	private static final int[] LISTS = { R.id.awesomeSoundList, R.id.legendarySoundList, R.id.whaupSoundList,
			R.id.haveyoumet_list, R.id.hifive_list, R.id.suitup_list };

	private TabHost tabHost;

	/**
	 * The tab host is kept across calls, so later tabs are switched on the same instance.
	 */
	private ListView openTab(int tab) {
		if (tabHost == null) {
			tabHost = Robolectric.buildActivity(BarneySoundTabActivity.class, new Intent("barneySoundActivity"))
					.setup().get().getTabHost();
		}
		tabHost.setCurrentTab(tab);
		// The content activity is built by the test from this intent, not launched by the tab
		// host.
		Intent content = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
		return Robolectric.buildActivity(SoundActivity.class, content).setup().get().findViewById(LISTS[tab]);
	}

	private static int background(View row) {
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	@Test
	public void sixTabsListTheirLabelsInRowsOfAlternatingLayouts() {
		LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
		// Colors come from inflating the layouts, so none are hard-coded, and both layouts need a
		// plain color background for the ColorDrawable cast.
		int[] rowBackgrounds = {
				background(inflater.inflate(R.layout.sound_list_1, null)),
				background(inflater.inflate(R.layout.sound_list_2, null)) };
		for (int tab = 0; tab < 6; tab++) {
			ListView list = openTab(tab);
			assertEquals(LABELS[tab], shadowOf(shadowOf(tabHost).getSpecByTag("tab" + (tab + 1))).getIndicatorLabel());
			// soundStringHolder is keyed from 1, so tab 0 reads key 1.
			Integer[] texts = BarneyUtil.soundStringHolder.get(tab + 1);
			assertEquals(texts.length, list.getCount());
			for (int position = 0; position < texts.length; position++) {
				View row = list.getAdapter().getView(position, null, list);
				TextView label = row.findViewById(R.id.soundList_Text);
				assertEquals(list.getResources().getString(texts[position]), label.getText().toString());
				// Rows alternate: even positions use sound_list_1 and odd positions use
				// sound_list_2, so position 3 maps to index 1.
				assertEquals(rowBackgrounds[position % 2], background(row));
			}
		}
	}

	@Test
	public void rowButtonPlaysItsClip() {
		List<ShadowMediaPlayer> players = Sounds.record();
		// Tab 4 is the "Hi Five!!" tab, which matches hifiveSoundData.
		ListView list = openTab(4);
		list.getAdapter().getView(2, null, list).findViewById(R.id.soundList_ImageButton).performClick();
		assertEquals(1, players.size());
		assertEquals(Sounds.source(BarneyUtil.hifiveSoundData[2]), players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// 100 ms is the clip length that Sounds.record registers, so playback completes and the
		// player must be released, which puts it in END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}
}
