/*
 * Wraps an SDK activity for AIR: it starts the intent found in its intent.extra extra for result,
 * with the code from activity.code.extra, and turns the result into one JSON message to the AIR
 * listener before finishing. INTERSTITIAL_REQUEST_CODE selects the interstitial callback and close
 * reasons; any other code is reported as an offer wall close.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.interstitial.SPInterstitialAdCloseReason;
import com.sponsorpay.utils.SponsorPayLogger;

import org.json.JSONObject;

/*
 * Starts the SDK's offer wall or interstitial activity for result
 * and tells AIR how it closed
 */
public class FYBWrapperActivity extends Activity {

	private static final String TAG = "FYB.WrapperActivity";

	public static final String OFFER_WALL_STATUS_AIR_CALLBACK_METHOD_NAME = "SP_EVENT_OFW";

	static final int INTERSTITIAL_REQUEST_CODE = 5435;

	private String listenerObjectName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read on every creation because onActivityResult needs it even after a rotation.
		listenerObjectName = getIntent().getStringExtra("listener.name.extra");
		// Only the first creation starts the SDK activity; a recreated wrapper just waits for its
		// result.
		if (savedInstanceState == null) {
			Intent intent = getIntent().getParcelableExtra("intent.extra");
			startActivityForResult(intent, getIntent().getIntExtra("activity.code.extra", 0));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SponsorPayLogger.d(TAG, "Activity result for request " + requestCode + ": " + resultCode);

		String method = OFFER_WALL_STATUS_AIR_CALLBACK_METHOD_NAME;
		JSONObject message;
		// For example, an offer wall closed with RESULT_OK sends {"success":true,"resultCode":-1}.
		if (requestCode != INTERSTITIAL_REQUEST_CODE) {
			message = FYBAirAsynchronousBridge.createJson(true, "resultCode", resultCode);
		} else {
			method = FYBAirInterstitialWrapper.INTERSTITIAL_STATUS_AIR_CALLBACK_METHOD_NAME;
			SPInterstitialAdCloseReason reason = data == null ? null
					: (SPInterstitialAdCloseReason) data.getSerializableExtra(SponsorPayPublisher.EXTRA_AD_STATUS);
			// Null data and a missing status extra both end here.
			if (reason == null) {
				message = FYBAirAsynchronousBridge.createJson(false, "error", "The interstitial returned no status");
			} else if (reason == SPInterstitialAdCloseReason.ERROR) {
				message = FYBAirAsynchronousBridge.createJson(false, "error",
						data.getStringExtra(SponsorPayPublisher.EXTRA_ERROR_MESSAGE));
			} else {
				message = FYBAirAsynchronousBridge.createJson(true, "closeReason", reason.toString());
			}
		}
		FYBAirAsynchronousBridge.sendMessageToAirListenerObject(listenerObjectName, method, message.toString());
		finish();
	}
}
