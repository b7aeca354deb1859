/*
 * Starts the SDK from an ActionScript call carrying an app id, a security token and a user id. It
 * stores the credential token the wrapper returns in a shared static field and sends an init event
 * to the ActionScript listener. The token goes back as a string, or null on failure.
 */
package com.fyber.sdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirAsynchronousBridge;
import com.fyber.sdk.wrapper.FYBAirWrapper;
import com.sponsorpay.utils.SponsorPayLogger;

public class StartSdkFunction implements FREFunction {
	private static final String TAG = "FYB.StartSdk";
	/**
	 * Shared across calls and overwritten by every start, including with null when the wrapper
	 * returns none.
	 */
	public static String Credentials = "";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, StartSdkFunction.class
					.getSimpleName(), TAG);
		}
		try {
			String appIdString = "";
			String securityTokenString = "";
			String userIdString = "";
			// Arguments are optional by position. With one argument, only the app id is read, and
			// the token and user id stay empty strings.
			if (args.length > 0 && args[0] != null) {
				appIdString = args[0].getAsString();
			}
			if (args.length > 1 && args[1] != null) {
				securityTokenString = args[1].getAsString();
			}
			if (args.length > 2 && args[2] != null) {
				userIdString =  args[2].getAsString();
			}

			// The wrapper takes the user id before the security token, which differs from the
			// argument order.
			Credentials = FYBAirWrapper.INSTANCE.start(appIdString,
					userIdString, securityTokenString, context.getActivity());

			if (FYBPluginConfiguration.EnableVerboseLogging) {
				Log.e(TAG,"crendentialToken: " + Credentials);
			}
			// The init event is sent before the null check, so it goes out even when no token was
			// received.
			FYBAirAsynchronousBridge.sendMessageToAirListenerObject("",
					"SponsorPayEvent_Init",
					"init appId:" + appIdString + " token: " + securityTokenString +
							" userId: " + userIdString);

			if (Credentials == null) {
				// Caught by the generic handler below, which logs only under verbose logging and
				// then falls through to return null.
				throw new Exception("No valid credential token received");
			}
			return FREObject.newObject(Credentials);

		} catch (RuntimeException e) {
			SponsorPayLogger.d(TAG,e.getLocalizedMessage());
			Log.e(TAG,e.getLocalizedMessage());
		} catch (Exception e) {
			if (FYBPluginConfiguration.EnableVerboseLogging) {
				Log.e(TAG, "StartSdkFunction failed: " + e.getMessage());
			}
		}
		return null;
	}
}
