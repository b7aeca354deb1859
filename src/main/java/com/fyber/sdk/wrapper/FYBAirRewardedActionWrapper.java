/*
 * Reports completion of an advertiser action on the main thread, resolving the credentials token
 * first. Any exception is sent to AIR as a native exception event.
 */
package com.fyber.sdk.wrapper;

import com.sponsorpay.advertiser.SponsorPayAdvertiser;

public class FYBAirRewardedActionWrapper extends FYBAirAsynchronousBridge {

	public static final FYBAirRewardedActionWrapper INSTANCE = new FYBAirRewardedActionWrapper("");
	
	public FYBAirRewardedActionWrapper (String callbackName) {
		listenerObjectName = callbackName;
	}
	
	public void reportActionCompletion(final String providedCredentials, final String actionId) {
		// Returns at once, and the report runs later on the UI thread.
		runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					SponsorPayAdvertiser.reportActionCompletion(
							getCredentials(providedCredentials), actionId);
				} catch (Exception e) {
					sendNativeException(e);
				}
			}
		});
		
	}
}
