package com.sponsorpay.publisher.mbe;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.currency.SPCurrencyServerListener;
import com.sponsorpay.publisher.mbe.SPBrandEngageClientStatusListener.SPBrandEngageClientStatus;

/**
 * Stand-in for the SponsorPay SDK's rewarded video client (not packaged). It holds the offer
 * that the last request got; its video plays to the end on the next turn of the main thread,
 * unless it is closed before. A video played to the end credits the user one coin of the
 * request's currency.
 */
public class SPBrandEngageClient {
	public static final SPBrandEngageClient INSTANCE = new SPBrandEngageClient();

	private boolean showRewardsNotification = true;
	private boolean offersAvailable = false;
	private boolean engagementRunning = false;
	private String credentialsToken;
	private String currencyName;
	private String currencyId;
	private SPCurrencyServerListener currencyListener;
	private SPBrandEngageClientStatusListener statusListener;
	private Context context;

	public boolean canRequestOffers() {
		return !engagementRunning;
	}

	public boolean canStartEngagement() {
		return offersAvailable;
	}

	public void setShowRewardsNotification(boolean show) {
		showRewardsNotification = show;
	}

	public void setStatusListener(SPBrandEngageClientStatusListener listener) {
		statusListener = listener;
	}

	/** A request got its offer (called by SponsorPayPublisher). */
	public void offersReceived(String credentialsToken, String currencyName, String currencyId,
			SPCurrencyServerListener currencyListener) {
		this.credentialsToken = credentialsToken;
		this.currencyName = currencyName;
		this.currencyId = currencyId;
		this.currencyListener = currencyListener;
		offersAvailable = true;
	}

	public void startEngagement(Activity activity) {
		if (!offersAvailable) {
			statusListener.didChangeStatus(SPBrandEngageClientStatus.ERROR);
			return;
		}
		offersAvailable = false;
		engagementRunning = true;
		context = activity.getApplicationContext();
		// This stub shows nothing and reports the video as watched to the end on the next
		// main-thread turn, unlike the SDK, which plays a real video ad.
		new Handler(Looper.getMainLooper()).post(() -> endEngagement(SPBrandEngageClientStatus.CLOSE_FINISHED));
	}

	/** The user closed the video before its end. */
	public void closeEngagement() {
		endEngagement(SPBrandEngageClientStatus.CLOSE_ABORTED);
	}

	private void endEngagement(SPBrandEngageClientStatus status) {
		if (!engagementRunning) {
			return;
		}
		engagementRunning = false;
		if (status == SPBrandEngageClientStatus.CLOSE_FINISHED) {
			if (showRewardsNotification) {
				Toast.makeText(context, "You earned 1 " + currencyName, Toast.LENGTH_SHORT).show();
			}
			SponsorPayPublisher.creditCoins(credentialsToken, currencyId, 1);
			if (currencyListener != null) {
				SponsorPayPublisher.requestNewCoins(credentialsToken, context, currencyListener,
						null, currencyId, null, currencyName);
			}
		}
		statusListener.didChangeStatus(status);
	}
}
