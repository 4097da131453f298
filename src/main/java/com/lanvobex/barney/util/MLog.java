/*
 * Sends info, error and debug messages to the Android log under one shared tag.
 */
package com.lanvobex.barney.util;

import android.util.Log;

public class MLog {

	public static String TAG_ID = "BARNEY";

	public static void i(String msg) {
		Log.i(TAG_ID, msg);
	}

	public static void e(String msg) {
		Log.e(TAG_ID, msg);
	}

	public static void d(String msg) {
		Log.d(TAG_ID, msg);
	}
}
