package com.sponsorpay.advertiser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SponsorPay SDK's advertiser API (not packaged): records the actions reported
 * with a well-formed id (capital letters, digits and underscores).
 */
public class SponsorPayAdvertiser {
	private static final List<String> reportedActions = new ArrayList<String>();

	public static void reportActionCompletion(String credentialsToken, String actionId) {
		if (actionId == null || !actionId.matches("[A-Z0-9_]+")) {
			throw new IllegalArgumentException("The action id " + actionId
					+ " must be made of capital letters, digits and underscores");
		}
		reportedActions.add(credentialsToken + ":" + actionId);
	}

	/** What was reported, each as token:action id. */
	public static List<String> getReportedActions() {
		return reportedActions;
	}
}
