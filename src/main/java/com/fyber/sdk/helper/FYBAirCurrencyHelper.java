/*
 * Relays virtual currency server results to an AIR listener object as JSON messages, all under one
 * event name. One shared instance owns a currency server listener. On error it adds the type, code
 * and message to a base response built with false. On success it adds the transaction id, coin
 * delta and currency id and name to a base response built with true. getListener exposes that
 * listener, and setListenerName sets which listener object receives the messages.
 */
package com.fyber.sdk.helper;

import com.fyber.sdk.wrapper.FYBAirAsynchronousBridge;
import com.sponsorpay.publisher.currency.SPCurrencyServerErrorResponse;
import com.sponsorpay.publisher.currency.SPCurrencyServerListener;
import com.sponsorpay.publisher.currency.SPCurrencyServerSuccessfulResponse;
import com.sponsorpay.utils.SponsorPayLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FYBAirCurrencyHelper extends
		FYBAirAsynchronousBridge {

	public static final String TAG = "FYB.CurrencyHelper";

	/**
	 * Both callbacks use this one event name, so the receiver tells them apart by the boolean
	 * given to getBaseJSONResponse.
	 */
	private static final String AIR_CALLBACK_METHOD_NAME = "SP_EVENT_VCS";

	/**
	 * Eager singleton; the private constructor keeps it the only instance.
	 */
	public static final FYBAirCurrencyHelper INSTANCE = new FYBAirCurrencyHelper();

	private SPCurrencyServerListener vcsListener = new SPCurrencyServerListener() {

		@Override
		public void onSPCurrencyServerError(
				SPCurrencyServerErrorResponse errorResponse) {
			SponsorPayLogger.e(TAG,
					"VCS error received - " + errorResponse.getErrorMessage());

			// If building the JSON fails, the error is only logged and no message is sent.
			try {
				JSONObject object = getBaseJSONResponse(false);
				object.put("errorType", errorResponse.getErrorType());
				object.put("errorCode", errorResponse.getErrorCode());
				object.put("errorMessage", errorResponse.getErrorMessage());
				sendMessageToAirListenerObject(AIR_CALLBACK_METHOD_NAME, object);
			} catch (JSONException e) {
				SponsorPayLogger.e(TAG, e.getMessage(), e);
			}
		}

		@Override
		public void onSPCurrencyDeltaReceived(
				SPCurrencyServerSuccessfulResponse successfulResponse) {
			SponsorPayLogger.d(TAG,
					"VCS coins received - " + successfulResponse.getDeltaOfCoins());

			// As with errors, a JSONException here drops the message after logging it.
			try {
				JSONObject object = getBaseJSONResponse(true);
				object.put("transactionId",
						successfulResponse.getLatestTransactionId());
				object.put("deltaOfCoins",
						successfulResponse.getDeltaOfCoins());
				object.put("currencyId",
						successfulResponse.getCurrencyId());
				object.put("currencyName",
						successfulResponse.getCurrencyName());
				sendMessageToAirListenerObject(AIR_CALLBACK_METHOD_NAME, object);
			} catch (JSONException e) {
				SponsorPayLogger.e(TAG, e.getMessage(), e);
			}
		}
	};

	private FYBAirCurrencyHelper() {
	}

	public static SPCurrencyServerListener getListener() {
		return INSTANCE.vcsListener;
	}
	
	public static void setListenerName(String name) {
		INSTANCE.setListenerObjectName(name);
	}
}
