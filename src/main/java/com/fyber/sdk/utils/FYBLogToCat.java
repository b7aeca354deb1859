/*
 * Copies every SponsorPay logger message to Android logcat. attachListener creates one shared
 * instance on its first call and registers it; detachListener removes that same instance.
 */
package com.fyber.sdk.utils;

import android.util.Log;

import com.sponsorpay.utils.SPLoggerListener;
import com.sponsorpay.utils.SponsorPayLogger;

public class FYBLogToCat implements SPLoggerListener {

	private static final String TAG = "FYB.Log";
	private static FYBLogToCat Instance = null;

	public FYBLogToCat() {
	}

	public static void attachListener() {
		if (Instance == null) {
			Instance = new FYBLogToCat();
		}
		SponsorPayLogger.addLoggerListener(Instance);
	}

	@Override
	public void log(SponsorPayLogger.Level logLevel, String tag, String message, Exception e) {
		
		//Force logging using Error as level for every log
		String fullMessage = " [" + tag + "]\n"
				+ ((message != null) ? message : "")
				+ ((e != null) ? " - Exception: " + e.getLocalizedMessage()
						: "") + "\n";

		// The original tag goes into the text, so tag "X" with message "hi" and no exception logs
		// " [X]\nhi\n".
		Log.e(TAG, fullMessage);

	}

	public static void detachListener() {
		SponsorPayLogger.removeLoggerListener(Instance);
	}
}
