package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user connection (not packaged).
 */
public enum SPUserConnection {
	wifi, three_g
}
