package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user sexual orientation (not packaged).
 */
public enum SPUserSexualOrientation {
	straight, bisexual, gay, unknown
}
