/*
 * Replaces the parameters that later SDK requests carry: it empties the shared
 * FYBAirParameterProvider, then runs AddParametersFunction with the same context and arguments and
 * returns that call's result.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirParameterProvider;

public class SetCustomParametersFunction implements FREFunction {
    private static final String TAG = "FYB.SetCustomParametersFunc";

    public FREObject call(FREContext context, FREObject[] args) {
        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "SetCustomParametersFunction", TAG);
        }

        FYBAirParameterProvider.INSTANCE.clear();

        return new AddParametersFunction().call(context, args);
    }
}
