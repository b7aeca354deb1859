/*
 * Drives rewarded video for AIR. requestOffers asks the SDK on the main thread with this object as
 * the request listener. When offers arrive, the intent is stored and AIR is told that
 * offersAvailable is true. startRewardedVideo launches FYBRewardedVideoAirActivity only while an
 * intent is stored and then clears it, so each fetched offer starts once. Every status message
 * goes to AIR as SP_EVENT_BRAND_ENGAGE with a success flag.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;
import android.content.Intent;

import com.fyber.sdk.helper.FYBAirCurrencyHelper;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.currency.SPCurrencyServerListener;
import com.sponsorpay.publisher.mbe.SPBrandEngageClient;
import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;
import com.sponsorpay.utils.SponsorPayLogger;

public class FYBAirRewardedVideoWrapper extends FYBAirAsynchronousBridge
		implements SPBrandEngageRequestListener {

	public static final String TAG = "FYB.RewardedVideoWrapper";

	public static final String RV_STATUS_AIR_CALLBACK_METHOD_NAME = "SP_EVENT_BRAND_ENGAGE";
	public static final FYBAirRewardedVideoWrapper INSTANCE = new FYBAirRewardedVideoWrapper("");
	
	/**
	 * Set by onSPBrandEngageOffersAvailable and cleared when playback starts. It only acts as an
	 * "offer ready" flag and is not passed to the activity.
	 */
	private Intent rewardedVideoIntent = null;
	/**
	 * Read only when the next requestOffers runs, so a change does not affect a request that is
	 * already under way.
	 */
	private boolean showNotification = true;
	
	public FYBAirRewardedVideoWrapper (String listener) {
		setListenerObjectName (listener);
	}
	
	public void showRewardsNotification (final boolean show) {
		runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// When the client cannot request offers, the call is ignored without notice to
					// AIR.
					if (SPBrandEngageClient.INSTANCE.canRequestOffers()) {
						//This will be applied to the next request
						showNotification = show;
					}
				} catch (RuntimeException e) {
					sendNativeException(e);
					SponsorPayLogger.e(TAG, "SponsorPay SDK Exception: ", e);
				}
			}
		});
	}

	public void requestOffers(final String providedCredentials,
			final String providedCurrencyName, final boolean queryCurrencyServer,
			final String providedCurrencyId, final String providedPlacementId,
			final Activity activity) {
		runOnMainThread(new Runnable() {

			@Override
			public void run() {

				SPCurrencyServerListener listener = null;

				try {
					SPBrandEngageClient.INSTANCE.setShowRewardsNotification(showNotification);
					
					// A currency listener is attached only when queryCurrencyServer is true;
					// otherwise the SDK gets null.
					if (queryCurrencyServer) {
						listener = getListener();

					}
					// The returned intent is discarded, and the outcome arrives through the three
					// callbacks below.
					SponsorPayPublisher.getIntentForMBEActivity(
							getCredentials(providedCredentials), activity,
							FYBAirRewardedVideoWrapper.this,
							providedCurrencyName, null, listener,
							providedCurrencyId, providedPlacementId);
				} catch (RuntimeException e) {
					sendNativeException(e);
					SponsorPayLogger.e(TAG, "SponsorPay SDK Exception: ", e);
				}
			}
		});
	}

	private SPCurrencyServerListener getListener() {
		// The listener name is set before the listener is fetched, so currency callbacks reach
		// this wrapper's AIR listener.
		FYBAirCurrencyHelper.setListenerName(getListenerObjectName());
		return FYBAirCurrencyHelper.getListener();
	}

	public void startRewardedVideo(Activity activity) {
		// If no offer is stored or the client cannot start, nothing happens and AIR gets no
		// message.
		if (rewardedVideoIntent != null && SPBrandEngageClient.INSTANCE.canStartEngagement()) {
			SponsorPayLogger.d(TAG, "Starting Rewarded Video...");
			
			Intent i = new Intent (activity, FYBRewardedVideoAirActivity.class);
			i.putExtra("listener.name.extra", listenerObjectName);
			activity.startActivity(i);
			rewardedVideoIntent = null;
			// "STARTED" is sent right after the launch, before the activity reports anything
			// itself.
			sendMessageToAirListenerObject(
					RV_STATUS_AIR_CALLBACK_METHOD_NAME,
					createJson(true, "result", "STARTED").toString());
		}
	}

	@Override
	public void onSPBrandEngageOffersAvailable(Intent brandEngageIntent) {
		rewardedVideoIntent = brandEngageIntent;

		sendMessageToAirListenerObject(
				RV_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(true, "offersAvailable", true));
	}

	@Override
	public void onSPBrandEngageOffersNotAvailable() {

		sendMessageToAirListenerObject(
				RV_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(true, "offersAvailable", false));
	}

	@Override
	public void onSPBrandEngageError(String error) {

		// Errors carry success false, for example {"success":false,"error":"timeout"}.
		sendMessageToAirListenerObject(
				RV_STATUS_AIR_CALLBACK_METHOD_NAME,
				createJson(false, "error", error));
	}
}
