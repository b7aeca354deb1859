/*
 * Connects interstitial ad requests and results between the AIR side and the SponsorPay SDK.
 * requestAds makes the SDK request on the main thread with this object as its listener. The
 * callbacks store or clear the returned intent and send availability or an error to the named AIR
 * listener object as JSON. showAd uses the stored intent once, so each availability result allows
 * one show.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;
import android.content.Intent;

import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.interstitial.SPInterstitialRequestListener;
import com.sponsorpay.utils.SponsorPayLogger;

public class FYBAirInterstitialWrapper extends FYBAirAsynchronousBridge implements
		SPInterstitialRequestListener {

	public static final String TAG = "FYB.InterstitialWrapper";

	public static final String INTERSTITIAL_STATUS_AIR_CALLBACK_METHOD_NAME = "SP_EVENT_INTERSTITIAL";

	/**
	 * The shared instance starts with an empty listener name.
	 */
	public static final FYBAirInterstitialWrapper INSTANCE = new FYBAirInterstitialWrapper("");

	/**
	 * Intent from the latest availability callback; null means there is nothing to show.
	 */
	private Intent interstitialIntent;

	
	public FYBAirInterstitialWrapper (String listener) {
		setListenerObjectName (listener);
	}
	
	/**
	 * Requests ad offers for showing an ad
	 */
	public void requestAds(final String credentialsToken, final String placementId,
			final Activity activity) {
		runOnMainThread(new Runnable() {

			@Override
			public void run() {

				// Runtime exceptions are sent to the AIR side and logged, so none escape the
				// main-thread task.
				try {
					SponsorPayPublisher.getIntentForInterstitialActivity(
							getCredentials(credentialsToken), activity,
							FYBAirInterstitialWrapper.this, placementId);
				} catch (RuntimeException e) {
					sendNativeException(e);
					SponsorPayLogger.e(TAG, "SponsorPay SDK Exception: ", e);
				}
			}
		});
	}
	
	public void showAd (final Activity activity) {
		// Does nothing if no ad is stored, for example before availability or on a second call.
		if (interstitialIntent != null) {
			SponsorPayLogger.d(TAG, "Starting MBE engagement...");
			
			// Passes the SDK intent, the interstitial request code and the current listener name
			// to FYBWrapperActivity as extras.
			Intent i = new Intent (activity, FYBWrapperActivity.class);
			i.putExtra("activity.code.extra", FYBWrapperActivity.INTERSTITIAL_REQUEST_CODE);
			i.putExtra("intent.extra", interstitialIntent);
			i.putExtra("listener.name.extra", listenerObjectName);
			activity.startActivity(i);
			// Cleared once launched, so the same ad cannot be started twice.
			interstitialIntent = null;
		}
	}

	@Override
	public void onSPInterstitialAdAvailable(Intent interstitialIntent) {
		this.interstitialIntent = interstitialIntent;
		sendMessageToAirListenerObject(
				INTERSTITIAL_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(true, "adsAvailable", true));
	}

	@Override
	public void onSPInterstitialAdNotAvailable() {
		interstitialIntent = null;
		sendMessageToAirListenerObject(
				INTERSTITIAL_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(true, "adsAvailable", false));
	}

	@Override
	public void onSPInterstitialAdError(String error) {
		interstitialIntent = null;
		// Errors are sent with a false flag and the error text under "error", and the stored
		// intent is dropped.
		sendMessageToAirListenerObject(
				INTERSTITIAL_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(false, "error", error));
	}
}
