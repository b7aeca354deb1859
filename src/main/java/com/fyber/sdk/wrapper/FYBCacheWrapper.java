/*
 * Pauses or resumes SponsorPay's video precache downloads for the given activity, according to the
 * paused flag.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;

import com.sponsorpay.publisher.mbe.player.caching.SPCacheManager;

public class FYBCacheWrapper {

	public final static FYBCacheWrapper INSTANCE = new FYBCacheWrapper();
	
	public void setPrecachingState (boolean paused, Activity activity) {
		if (paused) {
			SPCacheManager.pauseDownloads(activity);
		} else {
			SPCacheManager.resumeDownloads(activity);
		}
	}
}
