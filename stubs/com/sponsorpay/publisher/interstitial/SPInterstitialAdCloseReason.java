package com.sponsorpay.publisher.interstitial;

/**
 * Stand-in for the SponsorPay SDK's interstitial close reasons (not packaged): what the
 * interstitial activity returns under SponsorPayPublisher.EXTRA_AD_STATUS.
 */
public enum SPInterstitialAdCloseReason {
	USER_CLICKED_AD, USER_CLOSED_AD, ERROR
}
