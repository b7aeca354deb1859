/*
 * Hosts a rewarded video for AIR: it listens to the shared SPBrandEngageClient, turns every status
 * it hears into one JSON message for the AIR listener named by the listener.name.extra intent
 * extra, and finishes after sending it.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;
import android.os.Bundle;

import com.sponsorpay.publisher.mbe.SPBrandEngageClient;
import com.sponsorpay.publisher.mbe.SPBrandEngageClientStatusListener;

import org.json.JSONObject;

/*
 * Runs the rewarded video engagement that the SDK holds
 * and tells AIR how it ended
 */
public class FYBRewardedVideoAirActivity extends Activity implements
		SPBrandEngageClientStatusListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered on every creation, so statuses that come after a rotation reach the new
		// instance.
		SPBrandEngageClient.INSTANCE.setStatusListener(this);
		// A saved state means the activity was recreated; starting the engagement again would
		// replay the video.
		if (savedInstanceState == null) {
			SPBrandEngageClient.INSTANCE.startEngagement(this);
		}
	}

	@Override
	public void onBackPressed() {
		SPBrandEngageClient.INSTANCE.closeEngagement();
	}

	@Override
	public void didChangeStatus(SPBrandEngageClientStatus newStatus) {
		JSONObject message = newStatus == SPBrandEngageClientStatus.ERROR
				? FYBAirAsynchronousBridge.createJson(false, "error", "The rewarded video could not be played")
				: FYBAirAsynchronousBridge.createJson(true, "result", newStatus.toString());
		FYBAirAsynchronousBridge.sendMessageToAirListenerObject(
				getIntent().getStringExtra("listener.name.extra"),
				FYBAirRewardedVideoWrapper.RV_STATUS_AIR_CALLBACK_METHOD_NAME, message.toString());
		finish();
	}
}
