/*
 * Stand-in for the AdMob ad manager, which no registry serves. The stand-in asks no server for
 * ads, so the test devices that the app names change nothing.
 */
package com.admob.android.ads;

public class AdManager {

	public static void setTestDevices(String[] devices) {
	}
}
