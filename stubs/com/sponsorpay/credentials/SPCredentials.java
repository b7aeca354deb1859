package com.sponsorpay.credentials;

/**
 * Stand-in for the SponsorPay SDK's credentials (not packaged).
 */
public class SPCredentials {
	private final String credentialsToken;

	public SPCredentials(String credentialsToken) {
		this.credentialsToken = credentialsToken;
	}

	public String getCredentialsToken() {
		return credentialsToken;
	}
}
