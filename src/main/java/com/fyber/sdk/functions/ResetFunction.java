/*
 * Handles an ActionScript call by optionally logging its arguments and then resetting the shared
 * user wrapper singleton. It returns null, so the caller gets no value back.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBUserWrapper;

public class ResetFunction implements FREFunction {
	private static final String TAG = "FYB.ResetFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, ResetFunction.class
					.getSimpleName(), TAG);
		}
		FYBUserWrapper.INSTANCE.reset();
		return null;
	}
}
