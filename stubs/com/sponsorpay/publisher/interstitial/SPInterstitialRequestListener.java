package com.sponsorpay.publisher.interstitial;

import android.content.Intent;

/**
 * Stand-in for the SponsorPay SDK's SPInterstitialRequestListener (not packaged).
 */
public interface SPInterstitialRequestListener {
	void onSPInterstitialAdAvailable(Intent interstitialIntent);

	void onSPInterstitialAdNotAvailable();

	void onSPInterstitialAdError(String error);
}
