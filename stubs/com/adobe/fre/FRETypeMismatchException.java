package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FRETypeMismatchException (not packaged).
 */
public class FRETypeMismatchException extends Exception {
	public FRETypeMismatchException(String message) {
		super(message);
	}
}
