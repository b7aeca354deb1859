package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user ethnicity (not packaged).
 */
public enum SPUserEthnicity {
	asian, black, hispanic, indian, middle_eastern, native_american, pacific_islander, white, other
}
