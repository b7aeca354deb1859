package com.sponsorpay.publisher.mbe;

/**
 * Stand-in for the SponsorPay SDK's rewarded video status listener (not packaged): hears how an engagement ended.
 */
public interface SPBrandEngageClientStatusListener {
	enum SPBrandEngageClientStatus {
		CLOSE_FINISHED, CLOSE_ABORTED, ERROR
	}

	void didChangeStatus(SPBrandEngageClientStatus newStatus);
}
