/*
 * Passes a Boolean from the ActionScript call, together with the host activity, to the cache
 * wrapper singleton's precaching state. The call is logged first when verbose logging is on.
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
import com.fyber.sdk.wrapper.FYBCacheWrapper;

public class VideoDownloadPauseFunction implements FREFunction {
	private static final String TAG = "FYB.VideoDownloadPauseFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, VideoDownloadPauseFunction.class
											.getSimpleName(), TAG);
		}

		try {
			// A null first argument is treated as false.
			FYBCacheWrapper.INSTANCE.setPrecachingState(args[0] != null ? args[0].getAsBool()
					: false, context.getActivity());
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return null;
	}
}
