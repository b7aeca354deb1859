/*
 * Forwards an ActionScript request for new coins to the shared currency wrapper. It reads three
 * string arguments: credentials token, currency name and currency id. It passes them, with the
 * host activity, to FYBAirCurrencyWrapper.INSTANCE.requestNewCoins.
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

public class RequestNewCoinsFunction implements FREFunction {
	private static final String TAG = "FYB.RequestNewCoinsFunction";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (FYBPluginConfiguration.EnableVerboseLogging) {
			FRELogUtil.logFREFunctionCall(args, RequestNewCoinsFunction.class
					.getSimpleName(), TAG);
		}

		try {
			// A null argument becomes an empty string instead of being passed on as null, and the
			// next two lines do the same.
			String credentialsToken = args[0] != null ? args[0].getAsString() : "";
			String currencyName = args[1] != null ? args[1].getAsString() : "";
			String currencyId = args[2] != null ? args[2].getAsString() : "";
			// The activity comes from the extension context, so the wrapper runs against the AIR
			// app's own activity.
			FYBAirCurrencyWrapper.INSTANCE.requestNewCoins(credentialsToken, currencyName, currencyId, context.getActivity());
		} catch (FRETypeMismatchException e) {
			// A conversion failure is only printed, so the coin request is skipped without any
			// error reaching ActionScript.
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		// ActionScript always gets null here, whether or not the request was sent.
		return null;
	}
}
