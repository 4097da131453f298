/*
 * Stand-in for the AdMob ad manager, which no registry serves. It only keeps the test devices
 * that the app names; it asks no server for anything.
 */
package com.admob.android.ads;

public class AdManager {

	private static String[] testDevices;

	public static void setTestDevices(String[] devices) {
		testDevices = devices;
	}
}
