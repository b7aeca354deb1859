/*
 * Bridges an ActionScript call that adds parameters: the first argument is read as a string and
 * handed to the shared parameter provider singleton, which RemoveAllParametersFunction empties.
 * Nothing is returned to the caller.
 */
package com.fyber.sdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.fyber.sdk.wrapper.FYBAirParameterProvider;

public class AddParametersFunction implements FREFunction {
    private static final String TAG = "FYB.AddParametersFunc";

    public FREObject call(FREContext context, FREObject[] args) {
        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "AddParametersFunction", TAG);
        }

        try {
            // A null first argument skips the call; an empty args array throws, and the final
            // generic catch logs it, so no failure reaches the runtime.
            if(args[0] != null) {
                FYBAirParameterProvider.INSTANCE.addParameters(args[0].getAsString());
            }
        } catch (FREInvalidObjectException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (FREWrongThreadException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (FRETypeMismatchException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }

        return null;
    }
}
