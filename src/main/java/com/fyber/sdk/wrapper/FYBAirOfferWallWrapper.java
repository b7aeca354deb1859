/*
 * Builds the SDK's offer wall intent and launches FYBWrapperActivity instead. The wrapper activity
 * carries three extras: the wrapped intent, the code 3214 and this wrapper's listener name. Any
 * exception is sent to AIR as a native exception event.
 */
package com.fyber.sdk.wrapper;

import android.app.Activity;
import android.content.Intent;

import com.sponsorpay.publisher.SponsorPayPublisher;

public class FYBAirOfferWallWrapper  extends FYBAirAsynchronousBridge {
	
	public static final FYBAirOfferWallWrapper INSTANCE = new FYBAirOfferWallWrapper("");
	
	public FYBAirOfferWallWrapper (String listener) {
		setListenerObjectName (listener);
	}
	
	public void launchOfferWall (String credentialsToken, String currencyName, String placementId, Activity activity) {
		try {
			Intent intentForOfferWallActivity = SponsorPayPublisher
					.getIntentForOfferWallActivity(
							getCredentials(credentialsToken),
							activity.getApplicationContext(),
							false,
							currencyName,
							null, placementId);
			
			
			Intent i = new Intent (activity, FYBWrapperActivity.class);
			i.putExtra("activity.code.extra", 3214);
			i.putExtra("intent.extra", intentForOfferWallActivity);
			// The listener name travels with the intent, so the started activity can address the
			// same AIR listener.
			i.putExtra("listener.name.extra", listenerObjectName);
			activity.startActivity(i);
			
		} catch (Exception e) {			
			sendNativeException(e);
		}
	}
}
