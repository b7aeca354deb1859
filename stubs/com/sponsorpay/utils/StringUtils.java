package com.sponsorpay.utils;

/**
 * Stand-in for the SponsorPay SDK's StringUtils (not packaged).
 */
public class StringUtils {
	public static boolean notNullNorEmpty(String string) {
		return string != null && !string.isEmpty();
	}
}
