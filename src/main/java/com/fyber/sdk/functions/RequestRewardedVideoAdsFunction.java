/*
 * Turns an ActionScript call into a rewarded video offer request on the shared rewarded-video
 * wrapper. It reads five arguments, mostly strings plus one boolean flag. Each null argument is
 * replaced by a default. The values then go, with the host activity, to
 * FYBAirRewardedVideoWrapper.INSTANCE.requestOffers, and the call returns nothing.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirRewardedVideoWrapper;

public class RequestRewardedVideoAdsFunction implements FREFunction {
	private static final String TAG = "FYB.RequestBr";
	/**
	 * Arguments: credentials token, currency name, query VCS flag, currency id, placement id.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, RequestRewardedVideoAdsFunction.class
					.getSimpleName(), TAG);
		}
		try {
			String credentialsToken = args[0] != null ? args[0].getAsString() : "";
			String currencyName = args[1] != null ? args[1].getAsString() : "";
			// A null flag means the VCS query is off. A value that is not a Boolean throws
			// FRETypeMismatchException and skips the request.
			boolean queryVCSEnabled = args[2] != null? args[2].getAsBool() : false;
			String currencyId = args[3] != null? args[3].getAsString() : "";
			String placementId = args[4] != null ? args[4].getAsString() : "";

			// Argument order differs from the call's argument order: the VCS flag sits between
			// currency name and currency id in both, and the placement id comes last.
			FYBAirRewardedVideoWrapper.INSTANCE.requestOffers(credentialsToken, currencyName, queryVCSEnabled, currencyId, placementId, context.getActivity());
		} catch (FRETypeMismatchException e) {
			// Failures are only printed, so the ActionScript caller sees no difference from a
			// successful request.
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		// The result is always null, so offer results cannot come back through this return value.
		return null;
	}
}
