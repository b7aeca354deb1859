/*
 * Looks up one user value by key through the user wrapper singleton and returns it to ActionScript
 * as a one-entry JSON string, such as {"level":3} for the key "level".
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
import com.fyber.sdk.wrapper.FYBUserWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class GetValueForKeyFunction implements FREFunction {

    private static final String TAG = "FYB.GetValueForKeyFunc";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "GetValueForKeyFunction", TAG);
        }

        FREObject jsonObj = null;

        try {
            // An absent or null argument leaves the key empty, and an empty key makes the function
            // return null without querying the wrapper.
            String key = "";
            if(args[0] !=  null) {
                key = args[0].getAsString();
            }

            if(!key.isEmpty()) {
                JSONObject json = new JSONObject();
                // Wrapping the value in JSON keeps its type across the bridge; a null value makes
                // org.json omit the key, giving "{}".
                json.put(key, FYBUserWrapper.INSTANCE.get(key));
                jsonObj = FREObject.newObject(json.toString());
            }
        } catch (FRETypeMismatchException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (FREInvalidObjectException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (FREWrongThreadException e) {
            Log.e(TAG, e.getLocalizedMessage());
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }

        return jsonObj;
    }
}
