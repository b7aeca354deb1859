/*
 * Reads one Boolean from the ActionScript call and passes it to the currency wrapper singleton's
 * notification setting. The call is logged first when verbose logging is on.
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
import com.fyber.sdk.wrapper.FYBAirCurrencyWrapper;

public class ShowVCSNotificationsFunction implements FREFunction {
	private static final String TAG = "FYB.ShowVCSNotificationsFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, ShowVCSNotificationsFunction.class
											.getSimpleName(), TAG);
		}

		try {
			// A null first argument counts as false, so passing null behaves like passing false.
			FYBAirCurrencyWrapper.INSTANCE.showVCSNotification(args[0] != null ? args[0]
																				  .getAsBool()
																				: false);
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
