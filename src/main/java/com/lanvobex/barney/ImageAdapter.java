package com.lanvobex.barney;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvobex.barney.util.BarneyUtil;

/**
 * Adapter of the home grid: one ImageView for each icon of BarneyUtil.mThumbIds. The selection
 * listener casts these views back to ImageView and reads them by position.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;

	public ImageAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return BarneyUtil.mThumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return BarneyUtil.mThumbIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(mContext);
		}
		imageView.setImageResource(BarneyUtil.mThumbIds[position]);
		return imageView;
	}
}
