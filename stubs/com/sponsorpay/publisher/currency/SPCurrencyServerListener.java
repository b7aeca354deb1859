package com.sponsorpay.publisher.currency;

/**
 * Stand-in for the SponsorPay SDK's SPCurrencyServerListener (not packaged): hears the answer to a coin request.
 */
public interface SPCurrencyServerListener {
	void onSPCurrencyServerError(SPCurrencyServerErrorResponse response);

	void onSPCurrencyDeltaReceived(SPCurrencyServerSuccessfulResponse response);
}
