/*
 * Forwards AIR currency calls to SponsorPayPublisher. One call toggles the coin-success
 * notification and the other requests new coins, with the results delivered through the listener
 * that FYBAirCurrencyHelper supplies.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;

import com.fyber.sdk.helper.FYBAirCurrencyHelper;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.currency.SPCurrencyServerListener;

public class FYBAirCurrencyWrapper extends FYBAirAsynchronousBridge {
	
	public static final FYBAirCurrencyWrapper INSTANCE = new FYBAirCurrencyWrapper("");
	
	public FYBAirCurrencyWrapper (String callbackListenerName) {
		setListenerObjectName (callbackListenerName);
	}
	
	public void showVCSNotification (boolean show) {
		SponsorPayPublisher.displayNotificationForSuccessfullCoinRequest(show);
	}

	public void requestNewCoins(String credentialsToken, String currencyName,
			String currencyId, Activity activity) {

		try {
			// The helper's listener name has to be set before getListener is called, so that
			// callbacks reach this wrapper's listener.
			FYBAirCurrencyHelper.setListenerName(getListenerObjectName());
			SPCurrencyServerListener listener = FYBAirCurrencyHelper
					.getListener();
			String credentials = getCredentials(credentialsToken);
			SponsorPayPublisher.requestNewCoins(credentials,
					activity.getApplicationContext(), listener, null, currencyId, null, currencyName);
		} catch (Exception e) {
			// Any failure, including a null activity, reaches AIR as an FYB_EXCEPTION_EVENT status
			// event.
			sendNativeException(e);
		}

	}
}
