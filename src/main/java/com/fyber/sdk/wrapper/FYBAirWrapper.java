/*
 * Starts the SponsorPay SDK with an app id, user id and security token and returns the SDK's
 * result string. A failure is only logged and gives null, and nothing is sent to AIR.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;

import com.sponsorpay.SponsorPay;
import com.sponsorpay.utils.SponsorPayLogger;

public class FYBAirWrapper extends FYBAirAsynchronousBridge {

	private static final String TAG = "FYB.Wrapper";

	public final static FYBAirWrapper INSTANCE = new FYBAirWrapper("");

	public FYBAirWrapper(String callbackName) {
		listenerObjectName = callbackName;
	}

	/**
	 * Starts the SponsorPay SDK
	 */
	public String start(final String appId, final String userId, final String securityToken,
			final Activity activity) {
		String returnString = null;

		try {
			returnString = SponsorPay.start(appId, userId, securityToken,
					activity);
		} catch (Exception e) {
			SponsorPayLogger.e(TAG, e.getLocalizedMessage(), e);
		}

		return returnString;
	}
}
