/*
 * Entry point of the AIR native extension: every context request, whatever its name, receives a
 * new FyberContext.
 */
package com.fyber.sdk;

public class FyberExtension implements com.adobe.fre.FREExtension {
    private static final String TAG = "FYB.FREExtension";

    @Override
    public void initialize() {

    }

    @Override
    public com.adobe.fre.FREContext createContext(String contextName) {
        return new FyberContext();
    }

    @Override
    public void dispose() {

    }
}
