package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user gender (not packaged).
 */
public enum SPUserGender {
	male, female, other
}
