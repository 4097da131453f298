/*
 * Holds the app's static lookup data: parallel arrays of home icon drawables, sound and caption
 * resource ids for each voice, code string ids and one font path. soundResourceHolder and
 * soundStringHolder stay null until initializeSoundData runs, which maps each voice key to its
 * sound array and its caption array. getBitmapFromResource decodes the app icon on demand.
 * getCowboysFont creates one Typeface and returns that same object to every later caller.
 */
package com.lanvobex.barney.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.lanvobex.barney.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class BarneyUtil {

	/**
	 * Indexes into both mThumbIds and mSelectedThumbIds, so both arrays must keep voices, code,
	 * wallpapers and other in this order.
	 */
	public static final int BARNEY_VOICES_ICON_INDEX = 0;
	public static final int BARNEY_BROCODE_ICON_INDEX = 1;

	public static final int BARNEY_WALLPAPERS_ICON_INDEX = 2;

	public static final int BARNEY_OTHER_ICON_INDEX = 3;

	public static Integer[] mThumbIds = { R.drawable.voices_home_icon,
			R.drawable.brocode_home_icon, R.drawable.wallpaper_home_icon,
			R.drawable.other_home_icon };

	/**
	 * Same length and order as mThumbIds; entry i is the alternate drawable for mThumbIds[i].
	 */
	public static Integer[] mSelectedThumbIds = {
			R.drawable.voices_home_crunched, R.drawable.brocode_home_crunched,
			R.drawable.wallpaper_home_crunched, R.drawable.other_home_crunched };

	public static Map<Integer, Integer[]> soundResourceHolder;
	public static Map<Integer, Integer[]> soundStringHolder;

	/**
	 * Keys 1 to 6 are boxed Integers; calling get(3) with an int autoboxes to an equal key and
	 * finds the whatup arrays.
	 */
	public static final Integer AWESOME_VOICE = 1;
	public static final Integer LEGENDARY_VOICE = 2;
	public static final Integer WHATUP_VOICE = 3;
	public static final Integer HAVEYOU_VOICE = 4;
	public static final Integer HIFIVE_VOICE = 5;
	public static final Integer SUITUP_VOICE = 6;

	/**
	 * Each SoundData array pairs by index with its Text array, for example awesomeSoundData[2]
	 * with awesomeText[2]. The lengths match for each voice (7, 7, 4, 6, 7, 8), so a new clip
	 * needs its caption at the same position.
	 */
	public static Integer[] awesomeSoundData = { R.raw.awesome_high,
			R.raw.awesome_i, R.raw.awesome_land, R.raw.awesome_phone,
			R.raw.awesome_sad, R.raw.awesome_sick, R.raw.awesome_suit };

	public static Integer[] awesomeText = { R.string.awesomeHigh,
			R.string.awesomeNormal, R.string.awesomeLand,
			R.string.awesomeOnPhone, R.string.awesomeSad, R.string.awesomeSick,
			R.string.awesomeSuit };

	public static Integer[] legendarySoundData = { R.raw.legendary_long,
			R.raw.legendary_loud, R.raw.legendary_ill, R.raw.legendary_park,
			R.raw.legendary_1, R.raw.legendary_2, R.raw.legendary_3 };

	public static Integer[] legendaryText = { R.string.legendaryLong,
			R.string.legendaryLoud, R.string.legendaryIll,
			R.string.legendaryPark, R.string.legendary1, R.string.legendary2,
			R.string.legendary3 };

	// whatup Voices
	public static Integer[] whatupSoundData = { R.raw.what_up_laught,
			R.raw.what_up_seek, R.raw.what_up_nonfin, R.raw.what_up_norm };
	public static Integer[] whatupText = { R.string.whatupLaugh,
			R.string.whatupSeek, R.string.whatupNonFinisher,
			R.string.whatupNormal };

	// haveyou Voices
	public static Integer[] haveYouSoundData = { R.raw.have_you_met_,
			R.raw.have_you_met_ted, R.raw.have_you_met_marshal,
			R.raw.have_you_met_robin, R.raw.have_you_met_me,
			R.raw.have_you_met_ted_2 };
	public static Integer[] haveYouText = { R.string.haveYou,
			R.string.haveYouTed, R.string.haveYouMarshal,
			R.string.haveYouRobin, R.string.haveYouMe, R.string.haveYouTed2 };

	// hifive voices
	public static Integer[] hifiveSoundData = { R.raw.five_relapse,
			R.raw.five_hyp, R.raw.five_self, R.raw.five_phone,
			R.raw.five_salum, R.raw.five_two, R.raw.five_give_me };
	public static Integer[] hifiveText = { R.string.hifiveRelapse,
			R.string.hifiveHypothitical, R.string.hifiveSelf,
			R.string.hifivePhone, R.string.hifiveSalum, R.string.hifiveHiTwo,
			R.string.hifiveGive };

	// suitUp Voices
	public static Integer[] suitUpSoundData = { R.raw.birthday_suit_up,
			R.raw.snow_suit_up, R.raw.suit_up_angry, R.raw.ted_suit_up,
			R.raw.flight_suit_up, R.raw.you_suit_up, R.raw.penguin_suit_up,
			R.raw.suit_up };
	public static Integer[] suitUpText = { R.string.suitUpBirthday,
			R.string.suitUpSnow, R.string.suitUpAngry, R.string.suitUpTed,
			R.string.suitUpFlight, R.string.suitUpYou, R.string.suitUpPenguin,
			R.string.suitUp };

	public static Integer[] broCodeText = { R.string.brocode_1,
			R.string.brocode_2, R.string.brocode_3, R.string.brocode_4,
			R.string.brocode_5, R.string.brocode_6, R.string.brocode_7,
			R.string.brocode_8, R.string.brocode_9, R.string.brocode_10,
			R.string.brocode_11, R.string.brocode_12, R.string.brocode_13,
			R.string.brocode_14, R.string.brocode_15, R.string.brocode_16,
			R.string.brocode_17, R.string.brocode_18, R.string.brocode_19,
			R.string.brocode_20, R.string.brocode_21 };

	/**
	 * Only fonts[0] is read, by getCowboysFont, as a path inside the app's assets.
	 */
	public static String[] fonts = { "fonts/AARDC.TTF" };

	public static Typeface globalFont = null;

	/**
	 * Opens R.drawable.icon as a raw stream and decodes it. BitmapFactory yields null for data it
	 * cannot decode, and that null is returned unchanged.
	 */
	public static Bitmap getBitmapFromResource(Context context) {
		InputStream stream = context.getResources().openRawResource(
				R.drawable.icon);

		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(stream);
		} finally {
			try {
				stream.close();
			} catch (IOException e) {

			}
		}

		return bitmap;

	}

	/**
	 * Builds new maps on each call, so calling again replaces both holders. Capacity 7 rounds up
	 * to 8 buckets with a threshold of 6 at the default 0.75 load factor, so the six puts need no
	 * resize.
	 */
	public static void initializeSoundData() {
		soundResourceHolder = new HashMap<Integer, Integer[]>(7);
		soundResourceHolder.put(AWESOME_VOICE, awesomeSoundData);
		soundResourceHolder.put(LEGENDARY_VOICE, legendarySoundData);
		soundResourceHolder.put(WHATUP_VOICE, whatupSoundData);
		soundResourceHolder.put(HAVEYOU_VOICE, haveYouSoundData);
		soundResourceHolder.put(HIFIVE_VOICE, hifiveSoundData);
		soundResourceHolder.put(SUITUP_VOICE, suitUpSoundData);

		soundStringHolder = new HashMap<Integer, Integer[]>(7);
		soundStringHolder.put(AWESOME_VOICE, awesomeText);
		soundStringHolder.put(LEGENDARY_VOICE, legendaryText);
		soundStringHolder.put(WHATUP_VOICE, whatupText);
		soundStringHolder.put(HAVEYOU_VOICE, haveYouText);
		soundStringHolder.put(HIFIVE_VOICE, hifiveText);
		soundStringHolder.put(SUITUP_VOICE, suitUpText);
	}

	/**
	 * The activity is read only on the first successful call; after that the cached Typeface is
	 * returned whatever activity is passed. If createFromAsset throws, globalFont stays null and
	 * the next call tries again.
	 */
	public static Typeface getCowboysFont(Activity anyActivity) {
		if (globalFont == null) {
			globalFont = Typeface.createFromAsset(anyActivity.getAssets(),
					fonts[0]);
		}
		return globalFont;
	}

}
