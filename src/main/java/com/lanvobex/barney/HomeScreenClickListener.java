/*
 * Opens the screen for a tapped home grid item by matching its position against BarneyUtil's icon
 * index constants and starting an Intent built from an action string; positions that match none do
 * nothing.
 */
package com.lanvobex.barney;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvobex.barney.util.BarneyUtil;

class HomeScreenClickListener implements AdapterView.OnItemClickListener {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch(position) {
		case BarneyUtil.BARNEY_VOICES_ICON_INDEX:
			Intent soundActivityIntent = new Intent("barneySoundActivity");
			// The context comes from the grid itself because this listener holds no Activity
			// reference.
			parent.getContext().startActivity(soundActivityIntent);
			break;
		case BarneyUtil.BARNEY_BROCODE_ICON_INDEX:
			Intent broCodeIntent = new Intent("broCodeHomeActivity");
			parent.getContext().startActivity(broCodeIntent);
			break;
		case BarneyUtil.BARNEY_WALLPAPERS_ICON_INDEX:
			Intent barneyWallPaperIntent = new Intent("barneyWallpaperActivity");
			parent.getContext().startActivity(barneyWallPaperIntent);
			break;
		case BarneyUtil.BARNEY_OTHER_ICON_INDEX:
			Intent aboutMeIntent = new Intent("aboutMeActivity");
			parent.getContext().startActivity(aboutMeIntent);
			break;
		default:
			break;
		}

	}

}
