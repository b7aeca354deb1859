package com.sponsorpay.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SponsorPay SDK's SponsorPayParametersProvider (not packaged): keeps the
 * providers whose merged pairs go with every request.
 */
public class SponsorPayParametersProvider {
	private static final List<SPParametersProvider> providers = new ArrayList<SPParametersProvider>();

	public static void addParametersProvider(SPParametersProvider provider) {
		providers.add(provider);
	}

	public static HashMap<String, String> getParameters() {
		HashMap<String, String> parameters = new HashMap<String, String>();
		for (SPParametersProvider provider : providers) {
			parameters.putAll(provider.getParameters());
		}
		return parameters;
	}
}
