package com.sponsorpay.utils;

/**
 * Stand-in for the SponsorPay SDK's SPLoggerListener (not packaged): hears every SDK log line.
 */
public interface SPLoggerListener {
	void log(SponsorPayLogger.Level logLevel, String tag, String message, Exception e);
}
