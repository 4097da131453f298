/*
 * Turns an array of drawable ids into ImageViews for a list-style view. The count and items come
 * from the array, and the item id is simply the position.
 */
package com.lanvobex.barney;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvobex.barney.util.BarneyUtil;

/**
 * One ImageView for each image id: the home grid's icons of BarneyUtil.mThumbIds, whose selection
 * listener casts these views back to ImageView and reads them by position, or the wallpapers.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;
	private Integer[] mImageIds;

	public ImageAdapter(Context context) {
		// With no array given, the adapter shows BarneyUtil.mThumbIds.
		this(context, BarneyUtil.mThumbIds);
	}

	public ImageAdapter(Context context, Integer[] imageIds) {
		mContext = context;
		// The reference is stored, not copied, so later changes to the caller's array show in this
		// adapter.
		mImageIds = imageIds;
	}

	@Override
	public int getCount() {
		return mImageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return mImageIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is cast without a check, so it must be an ImageView made by this method.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(mContext);
		}
		// The image is set on every call, because a recycled view still shows the image of the
		// position it had before.
		imageView.setImageResource(mImageIds[position]);
		return imageView;
	}
}
