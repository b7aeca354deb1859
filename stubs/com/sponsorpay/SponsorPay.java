package com.sponsorpay;

import android.app.Activity;

import com.sponsorpay.credentials.SPCredentials;
import com.sponsorpay.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SponsorPay SDK's entry point (not packaged): remembers the credentials it
 * was started with, each under a token made of the app id and the user id.
 */
public class SponsorPay {
	private static final Map<String, SPCredentials> credentialsByToken = new HashMap<String, SPCredentials>();
	private static SPCredentials currentCredentials;

	public static String start(String appId, String userId, String securityToken, Activity activity) {
		if (!StringUtils.notNullNorEmpty(appId)) {
			throw new IllegalArgumentException("The app id cannot be null nor empty");
		}
		currentCredentials = new SPCredentials(appId + "-" + userId);
		credentialsByToken.put(currentCredentials.getCredentialsToken(), currentCredentials);
		return currentCredentials.getCredentialsToken();
	}

	public static SPCredentials getCredentials(String credentialsToken) {
		SPCredentials credentials = credentialsByToken.get(credentialsToken);
		if (credentials == null) {
			throw new IllegalArgumentException("No credentials were started for the token " + credentialsToken);
		}
		return credentials;
	}

	public static SPCredentials getCurrentCredentials() {
		if (currentCredentials == null) {
			throw new IllegalStateException("The SDK has not been started");
		}
		return currentCredentials;
	}
}
