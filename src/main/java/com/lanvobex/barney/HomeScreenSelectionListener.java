package com.lanvobex.barney;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.lanvobex.barney.util.BarneyUtil;

/**
 * This is the listener being implemented by the Home Screen Activity.
 * The idea is to prevent the screen to load colorful images everytime, instead
 * the selected image will have an affect added to it so that it becomes colorful 
 * whenever user clicks or selects it.
 *
 */
class HomeScreenSelectionListener implements AdapterView.OnItemSelectedListener {

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		((ImageView)view).setImageResource(BarneyUtil.mSelectedThumbIds[position]);
		// Puts the plain thumbnail back on the previous item. Both id arrays are indexed by the
		// same grid position.
		if(BarneyHome.lastPosition!= -1) {
			ImageView lastView = (ImageView)parent.getChildAt(BarneyHome.lastPosition);
			lastView.setImageResource(BarneyUtil.mThumbIds[BarneyHome.lastPosition]);
		}
		// Stored in a static field in BarneyHome, where -1 means nothing has been selected yet.
		BarneyHome.lastPosition = position;
	}

	/**
	 * Leaves the last item highlighted.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
