/*
 * Builds a tabbed screen of six sound categories, each tab hosting its own SoundActivity. onCreate
 * first calls BarneyUtil.initializeSoundData, then for each category asks getSoundIntent for an
 * Intent and adds a tab with a label, an icon drawable and that Intent as content. Tabs appear in
 * the order they are added, tagged "tab1" to "tab6".
 */
package com.lanvobex.barney;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.lanvobex.barney.util.BarneyUtil;

public class BarneySoundTabActivity extends TabActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Called before any tab is built, so it runs ahead of every tab's Intent being created.
		BarneyUtil.initializeSoundData();
		TabHost tabHost = getTabHost(); // The activity TabHost
		// Create an Intent to launch an Activity for the tab
		Intent awesomeIntent = getSoundIntent(R.layout.awesome_sound_layout, R.id.awesomeSoundList, BarneyUtil.AWESOME_VOICE);

		// Initialize a TabSpec for each tab and add it to the TabHost
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("Awesome", getResources().getDrawable(R.drawable.emo_im_cool)).setContent(awesomeIntent));


		// Each later tab repeats the same pattern, differing only in layout, list view, adapter
		// constant, label and icon.
		Intent legendaryIntent = getSoundIntent(R.layout.legendary_sound_layout, R.id.legendarySoundList, BarneyUtil.LEGENDARY_VOICE);

		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("Legendary", getResources().getDrawable(R.drawable.emo_im_tongue_sticking_out)).setContent(legendaryIntent));

		Intent whaupIntent = getSoundIntent(R.layout.whaup_sound_layout, R.id.whaupSoundList, BarneyUtil.WHATUP_VOICE);

		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("What Upppp!!", getResources().getDrawable(R.drawable.emo_im_winking)).setContent(whaupIntent));

		Intent haveYouIntent = getSoundIntent(R.layout.haveyoumet_sound_layout, R.id.haveyoumet_list, BarneyUtil.HAVEYOU_VOICE);

		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator("Hav u met??!!", getResources().getDrawable(R.drawable.emo_im_surprised)).setContent(haveYouIntent));
		
		Intent hiFiveIntent = getSoundIntent(R.layout.hifive_sound_layout, R.id.hifive_list, BarneyUtil.HIFIVE_VOICE);

		tabHost.addTab(tabHost.newTabSpec("tab5").setIndicator("Hi Five!!", getResources().getDrawable(R.drawable.emo_im_kissing)).setContent(hiFiveIntent));
		
		Intent suitUpIntent = getSoundIntent(R.layout.suitup_sound_layout, R.id.suitup_list, BarneyUtil.SUITUP_VOICE);

		tabHost.addTab(tabHost.newTabSpec("tab6").setIndicator("Suit UP", getResources().getDrawable(R.drawable.emo_im_yelling)).setContent(suitUpIntent));
	}

	/*
	 * Builds the Intent that opens SoundActivity with the given layout, list view and sound adapter.
	 */
	private Intent getSoundIntent(int layoutId, int listViewId, int adapterId)
	{
		// The three int extras are keyed by SoundActivity's own constants, so one activity class
		// can show any category; for example, the Awesome tab passes awesome_sound_layout,
		// awesomeSoundList and BarneyUtil.AWESOME_VOICE.
		Intent soundIntent = new Intent(this, SoundActivity.class);
		soundIntent.putExtra(SoundActivity.LAYOUT_RES_ID, layoutId);
		soundIntent.putExtra(SoundActivity.LIST_VIEW_ID, listViewId);
		soundIntent.putExtra(SoundActivity.ADAPTER_ID, adapterId);
		return soundIntent;
	}
}
