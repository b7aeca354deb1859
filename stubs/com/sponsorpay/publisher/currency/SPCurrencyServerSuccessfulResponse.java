package com.sponsorpay.publisher.currency;

/**
 * Stand-in for the SponsorPay SDK's successful answer of the virtual currency server (not packaged).
 */
public class SPCurrencyServerSuccessfulResponse {
	private final int deltaOfCoins;
	private final String latestTransactionId;
	private final String currencyId;
	private final String currencyName;

	public SPCurrencyServerSuccessfulResponse(int deltaOfCoins, String latestTransactionId,
			String currencyId, String currencyName) {
		this.deltaOfCoins = deltaOfCoins;
		this.latestTransactionId = latestTransactionId;
		this.currencyId = currencyId;
		this.currencyName = currencyName;
	}

	public int getDeltaOfCoins() {
		return deltaOfCoins;
	}

	public String getLatestTransactionId() {
		return latestTransactionId;
	}

	public String getCurrencyId() {
		return currencyId;
	}

	public String getCurrencyName() {
		return currencyName;
	}
}
