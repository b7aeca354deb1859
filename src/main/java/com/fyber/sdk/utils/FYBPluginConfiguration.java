/*
 * Holds a single compile-time flag that switches verbose plugin logging on.
 */
package com.fyber.sdk.utils;

public class FYBPluginConfiguration {
	
	public final static Boolean EnableVerboseLogging = true;
}
