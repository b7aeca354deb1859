/*
 * Collects key-value parameters that arrive from AIR as JSON and exposes them to SponsorPay
 * through one static provider. The provider is registered with SponsorPayParametersProvider each
 * time an instance is constructed. Later calls merge new keys into the provider or empty it.
 */
package com.fyber.sdk.wrapper;

import com.sponsorpay.utils.SPParametersProvider;
import com.sponsorpay.utils.SponsorPayLogger;
import com.sponsorpay.utils.SponsorPayParametersProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class should take the parameters sent and add them
 * through the SponsorPayParametersProvider class
 * also implemented in this file is the PluginParametersProvider class
 */
public class FYBAirParameterProvider {
	/**
	 * Static and shared by every instance. Creating INSTANCE during class initialisation registers
	 * it, and each further constructor call registers the same object again.
	 */
	private static PluginParametersProvider provider = new PluginParametersProvider();
	public final static FYBAirParameterProvider INSTANCE = new FYBAirParameterProvider();
	
	private static final String TAG = "FYB.ParameterProvider";
	private static class PluginParametersProvider implements
			SPParametersProvider {

		/**
		 * The SDK reads this map directly through getParameters, so later additions and clears
		 * also affect what it sees.
		 */
		protected Map<String, String> parameters;

		public PluginParametersProvider() {
			parameters = new HashMap<String, String>();
		}

		@Override
		public Map<String, String> getParameters() {
			return parameters;
		}

		public void addParameters(Map<String, String> newParams) {
			parameters.putAll(newParams);
		}

		public void clear() {
			parameters.clear();
		}
	}
	
	public FYBAirParameterProvider () {
		SponsorPayParametersProvider.addParametersProvider(provider);
	}

	public void addParameters(String json) {
		try {
			JSONObject object = new JSONObject(json);

			// getString turns non-string JSON values into text, so {"age":30} is stored as "age" →
			// "30".
			Map<String, String> map = new HashMap<String, String>(object.length());
			@SuppressWarnings("unchecked") Iterator<String> itr = object.keys();
			while (itr.hasNext()) {
				String key = itr.next();
				String value = object.getString(key);
				map.put(key, value);
			}

			// Merging overwrites existing keys with the new values. If parsing fails earlier,
			// nothing is added, because the map is merged only after every key has been read.
			provider.addParameters(map);
		} catch (JSONException e) {
			SponsorPayLogger.e(TAG, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Removes every parameter that any earlier addParameters call added.
	 */
	public void clear() {
		provider.clear();
	}
}
