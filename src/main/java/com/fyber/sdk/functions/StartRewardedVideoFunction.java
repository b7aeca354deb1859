/*
 * Forwards an ActionScript call to the rewarded video wrapper singleton, logging its arguments
 * first when verbose logging is enabled.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirRewardedVideoWrapper;

public class StartRewardedVideoFunction implements FREFunction {
	private static final String TAG = "FYB.StartRewardedVideoFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, StartRewardedVideoFunction.class
					.getSimpleName(), TAG);
		}
		// The activity from the extension context is passed to the wrapper, and null is returned
		// to the caller.
		FYBAirRewardedVideoWrapper.INSTANCE.startRewardedVideo(context.getActivity());
		return null;
	}
}
