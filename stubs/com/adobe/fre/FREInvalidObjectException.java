package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREInvalidObjectException (not packaged).
 */
public class FREInvalidObjectException extends Exception {
	public FREInvalidObjectException(String message) {
		super(message);
	}
}
