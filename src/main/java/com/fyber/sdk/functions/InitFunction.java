/*
 * Reads up to three optional string arguments, the plugin version and two JSON strings for adapter
 * versions and adapter settings, and builds an FYBAirPlugin from them. Nothing is returned to
 * ActionScript.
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
import com.fyber.sdk.wrapper.FYBAirPlugin;

public class InitFunction implements FREFunction {
    /**
     * Holds the plugin built by the latest call; each call replaces it, and the instance lives as
     * long as this function object.
     */
    private FYBAirPlugin fybAirPlugin;

    private static final String TAG = "FYB.InitFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "InitFunction", TAG);
        }

        try {
            String fyberAirPluginVersionStr = "";
            String adaptersVersionJson = "";
            String adaptersSettingsJson = "";
            // Each argument is guarded by length and null checks, so missing ones default to ""
            // instead of throwing.
            if(args != null) {
                if(args.length > 0 && args[0] != null) {
                    fyberAirPluginVersionStr = args[0].getAsString();
                }
                if(args.length > 1 && args[1] != null) {
                    adaptersVersionJson = args[1].getAsString();
                }
                if(args.length > 2 && args[2] != null) {
                    adaptersSettingsJson = args[2].getAsString();
                }
                Log.d(TAG, adaptersSettingsJson);
            }

            // Built only after all arguments are read; if any read throws, no plugin is created
            // and the previous one stays.
            fybAirPlugin = new FYBAirPlugin(fyberAirPluginVersionStr, adaptersVersionJson, adaptersSettingsJson);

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
