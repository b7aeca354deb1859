/*
 * Stores user data by passing the first argument, as a single string, to the user wrapper
 * singleton's put; how that string is interpreted is left to the wrapper. GetValueForKeyFunction
 * reads values back through the same singleton.
 */
package com.fyber.sdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBUserWrapper;

public class PutFunction implements FREFunction {

    private static final String TAG = "FYB.PutFunc";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "PutFunction", TAG);
        }

        try {
            // A null argument skips the store; read failures are printed and the call still
            // returns null.
            if(args[0] != null) {
                FYBUserWrapper.INSTANCE.put(args[0].getAsString());
            }
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        return null;
    }
}
