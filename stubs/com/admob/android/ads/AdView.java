/*
 * Stand-in for the AdMob ad view, which no registry serves. Layouts can hold it, and
 * requestFreshAd shows the plain placeholder word "Ad" instead of fetching an ad; no network.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
		TextView placeholder = new TextView(getContext());
		placeholder.setText("Ad");
		removeAllViews();
		addView(placeholder);
	}
}
