package com.sponsorpay.publisher.mbe;

import android.content.Intent;

/**
 * Stand-in for the SponsorPay SDK's SPBrandEngageRequestListener (not packaged).
 */
public interface SPBrandEngageRequestListener {
	void onSPBrandEngageOffersAvailable(Intent brandEngageIntent);

	void onSPBrandEngageOffersNotAvailable();

	void onSPBrandEngageError(String error);
}
