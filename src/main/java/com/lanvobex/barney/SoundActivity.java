/*
 * Builds a screen whose layout, list view and sound category all come from int extras on the
 * launching intent, then fills that list view with a SoundListAdapter for the given category.
 */
package com.lanvobex.barney;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

public class SoundActivity extends Activity {

	/**
	 * Keys callers put into the intent extras; a key that is absent reads back as 0 through
	 * getInt.
	 */
	public static final String LAYOUT_RES_ID = "LAYOUT_RES_ID";
	public static final String LIST_VIEW_ID  = "LIST_VIEW_ID";
	public static final String ADAPTER_ID    = "ADAPTER_ID";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int layoutId = getIntent().getExtras().getInt(LAYOUT_RES_ID);
		int listViewId = getIntent().getExtras().getInt(LIST_VIEW_ID);
		int adapterId = getIntent().getExtras().getInt(ADAPTER_ID);
		setContentView(layoutId);
		ListView listView = (ListView)findViewById(listViewId);
		listView.setAdapter(new SoundListAdapter(adapterId));
		
	}
}
