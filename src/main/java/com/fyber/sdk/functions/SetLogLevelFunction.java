/*
 * Handles an ActionScript call by logging its arguments when verbose logging is enabled. The
 * arguments are not read otherwise, and null is always returned.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;

public class SetLogLevelFunction implements FREFunction {
	private static final String TAG = "FYB.SetLogLevelFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, SetLogLevelFunction.class
					.getSimpleName(), TAG);
		}
		return null;
	}
}
