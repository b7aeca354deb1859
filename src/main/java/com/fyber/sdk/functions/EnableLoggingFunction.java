/*
 * Turns SDK logging on or off from a boolean argument, switching the wrapper's logging flag and
 * attaching or detaching the logcat listener to match.
 */
package com.fyber.sdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBLogToCat;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBLoggerWrapper;

public class EnableLoggingFunction implements FREFunction {

    private static final String TAG = "FYB.EnableLog";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "EnableLoggingFunction", TAG);
        }

        try {
            if(args[0] != null) {
                Boolean doEnable = args[0].getAsBool();

                // The wrapper flag is set before the listener changes; doEnable is boxed from
                // getAsBool's primitive result, so it is never null when unboxed in the test
                // below.
                FYBLoggerWrapper.INSTANCE.enableLogging(doEnable);
                if(doEnable) {
                    FYBLogToCat.attachListener();
                } else {
                    FYBLogToCat.detachListener();
                }
            }
        } catch(Exception e) {
            // If reading the argument fails, neither setting is touched and only this fixed
            // message is logged.
            Log.e(TAG, "Cannot determine if logging should be enabled or not. The parameter is missing or have a wrong type (bool is expected)");
        }

        return null;
    }
}
