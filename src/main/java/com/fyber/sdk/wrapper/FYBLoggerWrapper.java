package com.fyber.sdk.wrapper;

import com.sponsorpay.utils.SponsorPayLogger;

public class FYBLoggerWrapper {

	public final static FYBLoggerWrapper INSTANCE = new FYBLoggerWrapper();

	/**
	 * Enables or disables the log requests of the SponsorPaySDK
	 */
	public void enableLogging(boolean enable) {
		SponsorPayLogger.enableLogging(enable);
	}
}
