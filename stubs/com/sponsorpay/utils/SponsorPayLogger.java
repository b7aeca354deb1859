package com.sponsorpay.utils;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the SponsorPay SDK's logger (not packaged): while logging is enabled, each line
 * goes to android.util.Log and to the listeners.
 */
public class SponsorPayLogger {
	public enum Level {
		DEBUG, ERROR
	}

	private static boolean enabled = false;
	private static final Set<SPLoggerListener> listeners = new LinkedHashSet<SPLoggerListener>();

	public static void enableLogging(boolean enable) {
		enabled = enable;
	}

	public static void addLoggerListener(SPLoggerListener listener) {
		listeners.add(listener);
	}

	public static void removeLoggerListener(SPLoggerListener listener) {
		listeners.remove(listener);
	}

	public static void d(String tag, String message) {
		log(Level.DEBUG, tag, message, null);
	}

	public static void e(String tag, String message) {
		log(Level.ERROR, tag, message, null);
	}

	public static void e(String tag, String message, Exception e) {
		log(Level.ERROR, tag, message, e);
	}

	private static void log(Level level, String tag, String message, Exception e) {
		if (!enabled) {
			return;
		}
		if (level == Level.DEBUG) {
			Log.d(tag, message);
		} else {
			Log.e(tag, message, e);
		}
		for (SPLoggerListener listener : listeners) {
			listener.log(level, tag, message, e);
		}
	}
}
