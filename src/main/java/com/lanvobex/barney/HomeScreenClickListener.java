package com.lanvobex.barney;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens a screen for the tapped position in the home grid.
 */
class HomeScreenClickListener implements AdapterView.OnItemClickListener {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each case sends an implicit intent by action name. It must match an intent filter in the
		// manifest, or startActivity throws. Positions above 3 do nothing.
		switch(position) {
		case 0:
			Intent soundActivityIntent = new Intent("barneySoundActivity");
			parent.getContext().startActivity(soundActivityIntent);
			break;
		case 1:
			Intent broCodeIntent = new Intent("broCodeHomeActivity");
			parent.getContext().startActivity(broCodeIntent);
			break;
		case 2:
			Intent barneyWallPaperIntent = new Intent("barneyWallpaperActivity");
			parent.getContext().startActivity(barneyWallPaperIntent);
			break;
		case 3:
			Intent aboutMeIntent = new Intent("aboutMeActivity");
			parent.getContext().startActivity(aboutMeIntent);
			break;
		default:
			break;
		}

	}

}
