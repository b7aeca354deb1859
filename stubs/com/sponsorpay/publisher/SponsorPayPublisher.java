package com.sponsorpay.publisher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sponsorpay.publisher.currency.SPCurrencyServerListener;
import com.sponsorpay.publisher.currency.SPCurrencyServerSuccessfulResponse;
import com.sponsorpay.publisher.interstitial.SPInterstitialRequestListener;
import com.sponsorpay.publisher.mbe.SPBrandEngageClient;
import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;
import com.sponsorpay.utils.SponsorPayParametersProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SponsorPay SDK's publisher API (not packaged). It has no network: its ad
 * intents carry the request (token, currency name, placement id and the merged parameters), ad
 * requests are answered on the main thread and always have an ad, and the currency server
 * answers with the coins credited to that user and currency since its previous answer.
 */
public class SponsorPayPublisher {
	public static final String EXTRA_CREDENTIALS_TOKEN = "sp.credentials.token";
	public static final String EXTRA_CURRENCY_NAME = "sp.currency.name";
	public static final String EXTRA_PLACEMENT_ID = "sp.placement.id";
	public static final String EXTRA_PARAMETERS = "sp.parameters";
	/** What the interstitial activity returns: an SPInterstitialAdCloseReason and, on error, its message. */
	public static final String EXTRA_AD_STATUS = "sp.ad.status";
	public static final String EXTRA_ERROR_MESSAGE = "sp.error.message";

	private static final Map<String, Integer> creditedCoins = new HashMap<String, Integer>();
	private static int transactions = 0;
	private static boolean showCoinsNotification = true;

	public static void displayNotificationForSuccessfullCoinRequest(boolean show) {
		showCoinsNotification = show;
	}

	public static Intent getIntentForOfferWallActivity(String credentialsToken, Context context,
			boolean shouldStayOpen, String currencyName, Map<String, String> customParameters,
			String placementId) {
		return adIntent("com.sponsorpay.publisher.OFFER_WALL", credentialsToken, currencyName, placementId);
	}

	public static void getIntentForInterstitialActivity(String credentialsToken, Activity activity,
			SPInterstitialRequestListener listener, String placementId) {
		Intent intent = adIntent("com.sponsorpay.publisher.INTERSTITIAL", credentialsToken, null, placementId);
		runOnMainThread(() -> listener.onSPInterstitialAdAvailable(intent));
	}

	public static void getIntentForMBEActivity(String credentialsToken, Activity activity,
			SPBrandEngageRequestListener listener, String currencyName,
			Map<String, String> customParameters, SPCurrencyServerListener currencyListener,
			String currencyId, String placementId) {
		Intent intent = adIntent("com.sponsorpay.publisher.MBE", credentialsToken, currencyName, placementId);
		runOnMainThread(() -> {
			SPBrandEngageClient.INSTANCE.offersReceived(credentialsToken, currencyName, currencyId,
					currencyListener);
			listener.onSPBrandEngageOffersAvailable(intent);
		});
	}

	public static void requestNewCoins(String credentialsToken, Context context,
			SPCurrencyServerListener listener, String transactionId, String currencyId,
			Map<String, String> customParameters, String currencyName) {
		runOnMainThread(() -> {
			Integer coins = creditedCoins.remove(credentialsToken + "/" + currencyId);
			SPCurrencyServerSuccessfulResponse response = new SPCurrencyServerSuccessfulResponse(
					coins == null ? 0 : coins, credentialsToken + "-" + ++transactions, currencyId,
					currencyName);
			if (showCoinsNotification) {
				Toast.makeText(context, "You received " + response.getDeltaOfCoins() + " "
						+ currencyName, Toast.LENGTH_SHORT).show();
			}
			listener.onSPCurrencyDeltaReceived(response);
		});
	}

	/** Credits the user of that token coins of that currency (called by SPBrandEngageClient). */
	public static void creditCoins(String credentialsToken, String currencyId, int coins) {
		creditedCoins.merge(credentialsToken + "/" + currencyId, coins, Integer::sum);
	}

	private static Intent adIntent(String action, String credentialsToken, String currencyName,
			String placementId) {
		return new Intent(action).putExtra(EXTRA_CREDENTIALS_TOKEN, credentialsToken)
				.putExtra(EXTRA_CURRENCY_NAME, currencyName)
				.putExtra(EXTRA_PLACEMENT_ID, placementId)
				.putExtra(EXTRA_PARAMETERS, SponsorPayParametersProvider.getParameters());
	}

	private static void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
