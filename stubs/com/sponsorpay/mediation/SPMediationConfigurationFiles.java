package com.sponsorpay.mediation;

/**
 * Stand-in for the SponsorPay SDK's mediation configuration (not packaged): keeps the adapters'
 * info and config JSON.
 */
public class SPMediationConfigurationFiles {
	private static String adaptersInfo;
	private static String adaptersConfig;

	public static void setAdaptersInfo(String info) {
		adaptersInfo = info;
	}

	public static void setAdaptersConfig(String config) {
		adaptersConfig = config;
	}

	public static String getAdaptersInfo() {
		return adaptersInfo;
	}

	public static String getAdaptersConfig() {
		return adaptersConfig;
	}
}
