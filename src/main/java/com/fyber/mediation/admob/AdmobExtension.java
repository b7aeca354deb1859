/*
 * Returns a new AdmobContext for every context request, whatever its name; initialize and dispose
 * do nothing.
 */
package com.fyber.mediation.admob;

public class AdmobExtension implements com.adobe.fre.FREExtension {
    @Override
    public void initialize() {

    }

    @Override
    public com.adobe.fre.FREContext createContext(String contextName) {
        return new AdmobContext();
    }

    @Override
    public void dispose() {

    }
}
