/*
 * Opens the offer wall: three string arguments (credentials token, currency name and placement id)
 * are passed, together with the host activity from the runtime context, to the offer wall wrapper
 * singleton.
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
import com.fyber.sdk.wrapper.FYBAirOfferWallWrapper;
import com.sponsorpay.utils.SponsorPayLogger;

public class LaunchOfferWallFunction implements FREFunction {

    private static final String TAG = "FYB.LaunchOfferWallFunction";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "LaunchOfferWallFunction", TAG);
        }

        try {
            String credentialsToken = "";
            String currencyName = "";
            String placementId = "";
            // A null argument falls back to ""; fewer than three arguments throw an index
            // exception, which the RuntimeException catch below logs.
            if(args[0] != null) {
                credentialsToken = args[0].getAsString();
            }

            if(args[1] != null) {
                currencyName = args[1].getAsString();
            }

            if(args[2] != null) {
                placementId = args[2].getAsString();
            }

            FYBAirOfferWallWrapper.INSTANCE.launchOfferWall(credentialsToken, currencyName, placementId, context.getActivity());
        } catch (RuntimeException ex) {
            SponsorPayLogger.e(TAG, "SponsorPay SDK Exception: ", ex);
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
        }

        // Always returns null; no result of the launch comes back through this call.
        return null;
    }
}
