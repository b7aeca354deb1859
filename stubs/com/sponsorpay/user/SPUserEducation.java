package com.sponsorpay.user;

/**
 * Stand-in for the SponsorPay SDK's user education (not packaged).
 */
public enum SPUserEducation {
	other, none, high_school, in_college, some_college, associates, bachelors, masters, doctorate
}
