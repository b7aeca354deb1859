/*
 * Lets ActionScript turn the rewards notification of the shared rewarded-video wrapper on or off.
 * It reads one boolean argument and passes it to
 * FYBAirRewardedVideoWrapper.INSTANCE.showRewardsNotification. On a conversion failure it writes
 * to the Android error log and prints the stack trace.
 */
package com.fyber.sdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirRewardedVideoWrapper;

public class ShowRewardedVideoNotificationFunction implements FREFunction {
	private static final String TAG = "FYB.ShowRVNotification";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, ShowRewardedVideoNotificationFunction.class
					.getSimpleName(), TAG);
		}

		// Declared outside the try, but it is only read inside it.
		boolean showRewardsNotification;
		try {
			// A null argument turns the notification on, so passing nothing gives true rather than
			// false.
			showRewardsNotification = args[0] != null ? args[0].getAsBool()
													  : true;
			FYBAirRewardedVideoWrapper.INSTANCE.showRewardsNotification(showRewardsNotification);
		} catch (FRETypeMismatchException e) {
			// Each failure is logged under this class's tag and also printed, and the wrapper is
			// then not called at all.
			Log.e(TAG, "showRewardsNotification failed: ", e);
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			Log.e(TAG, "showRewardsNotification failed: ", e);
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			Log.e(TAG, "showRewardsNotification failed: ", e);
			e.printStackTrace();
		}

		// The call always returns null to ActionScript, even after a failure.
		return null;
	}
}
