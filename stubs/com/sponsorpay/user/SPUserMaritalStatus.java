package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user marital status (not packaged).
 */
public enum SPUserMaritalStatus {
	single, relationship, married, divorced, engaged
}
