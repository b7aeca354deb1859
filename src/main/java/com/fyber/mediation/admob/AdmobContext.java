/*
 * An AIR native extension context that exposes no functions and holds nothing for dispose to
 * release.
 */
package com.fyber.mediation.admob;

import java.util.Collections;
import java.util.Map;

public class AdmobContext extends com.adobe.fre.FREContext {
    public AdmobContext() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public Map<String, com.adobe.fre.FREFunction> getFunctions() {
        return Collections.emptyMap();
    }
}
