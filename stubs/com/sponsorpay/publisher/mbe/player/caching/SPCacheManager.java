package com.sponsorpay.publisher.mbe.player.caching;

import android.content.Context;

/**
 * Stand-in for the SponsorPay SDK's video cache (not packaged): keeps whether pre-caching is paused.
 */
public class SPCacheManager {
	private static boolean paused = false;

	public static void pauseDownloads(Context context) {
		paused = true;
	}

	public static void resumeDownloads(Context context) {
		paused = false;
	}

	public static boolean isPaused() {
		return paused;
	}
}
