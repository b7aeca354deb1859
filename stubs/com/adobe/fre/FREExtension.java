package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's FREExtension (not packaged): what AIR loads from the extension.
 */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextName);

	void dispose();
}
