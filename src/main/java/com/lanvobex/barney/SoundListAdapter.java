/*
 * Supplies the list rows for one sound category, looking up each row's sound resource and label by
 * category and then by position in BarneyUtil.soundResourceHolder and soundStringHolder. Rows
 * alternate between two layouts by position parity. Each row's image button is tagged with a
 * PositionHolder. One shared click listener reads that tag to create, start and later release a
 * MediaPlayer for the matching sound.
 */
package com.lanvobex.barney;

import android.app.Activity;
import android.database.DataSetObserver;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lanvobex.barney.util.BarneyUtil;
import com.lanvobex.barney.util.MLog;

public class SoundListAdapter implements ListAdapter {
	/**
	 * Pairs a category with an index into that category's array, so the shared listener can tell
	 * which sound a button plays.
	 */
	static class PositionHolder {
		int soundCategory;
		int soundIndex;

		public PositionHolder(int soundCat, int soundIndex) {
			super();
			this.soundCategory = soundCat;
			this.soundIndex = soundIndex;
		}
	}

	static class ViewHolder {
		TextView textView;
		ImageButton imageButton;
	}

	// Plays the sound stored for the clicked button's category and index
	private static View.OnClickListener mResourcesAudioListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Depends on getView having tagged every button this listener is attached to with a
			// PositionHolder.
			PositionHolder positionHolder = (PositionHolder) view.getTag();

			MediaPlayer mMediaPlayer = MediaPlayer
					.create(
							view.getContext(),
							BarneyUtil.soundResourceHolder
									.get(positionHolder.soundCategory)[positionHolder.soundIndex]);
			// MediaPlayer.create returns null when the resource cannot be prepared, in which case
			// nothing plays.
			if (mMediaPlayer != null) {
				// Free the player once its clip has played
				mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				mMediaPlayer.start();
			}
		}
	};

	/**
	 * Stays -1 until the constructor sets it, and serves as the key into both BarneyUtil maps.
	 */
	int soundCategory = -1;

	public SoundListAdapter(int soundCat) {
		super();
		soundCategory = soundCat;
	}

	/**
	 * Like isEnabled, this marks rows as not selectable, so clicks reach only the image button.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * Row count is the length of the category's sound array, so an array of 5 ids gives positions
	 * 0 to 4. getView indexes the string array with the same positions, so that array must be at
	 * least as long.
	 */
	@Override
	public int getCount() {
		MLog.i("BarneyUtil.soundResourceHolder.get(soundCategory).length= "
				+ BarneyUtil.soundResourceHolder
						.get(soundCategory).length);
		return BarneyUtil.soundResourceHolder.get(soundCategory).length;

	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	/**
	 * Inflates a new row on every call without using convertView. Even positions use sound_list_1
	 * and odd ones sound_list_2, so position 3 gets sound_list_2. The parent's context must be an
	 * Activity for the casts to succeed.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInflator = ((Activity) parent.getContext())
				.getLayoutInflater();

		if (position % 2 == 0)
			convertView = mInflator.inflate(R.layout.sound_list_1, null);
		else
			convertView = mInflator.inflate(R.layout.sound_list_2, null);

		ViewHolder viewHolder = new ViewHolder();
		viewHolder.textView = (TextView) convertView
				.findViewById(R.id.soundList_Text);
		viewHolder.imageButton = (ImageButton) convertView
				.findViewById(R.id.soundList_ImageButton);
		// The same static listener serves every row; only the tag set below differs.
		viewHolder.imageButton.setOnClickListener(mResourcesAudioListener);

		PositionHolder positionHolder = new PositionHolder(soundCategory,
				position);
		viewHolder.imageButton.setTag(positionHolder);
		convertView.setTag(viewHolder);

		int str_id = BarneyUtil.soundStringHolder.get(soundCategory)[position];
		viewHolder.textView.setText(convertView.getResources().getText(str_id));

		viewHolder.textView.setTypeface(BarneyUtil
				.getCowboysFont((Activity) parent.getContext()));
		positionHolder.soundCategory = soundCategory;
		positionHolder.soundIndex = position;
		return convertView;

	}

	/**
	 * Reports one view type per sound, while getItemViewType places every row in type 0.
	 */
	@Override
	public int getViewTypeCount() {
		return BarneyUtil.soundResourceHolder.get(soundCategory).length;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		// Returns false whatever getCount gives.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Observers are not kept, so the list is never told of changes to the sound arrays.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

}
