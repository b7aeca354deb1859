/*
 * Requests interstitial ads: the credentials token and placement id from the first two arguments
 * are passed, with the host activity from the runtime context, to the interstitial wrapper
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
import com.fyber.sdk.wrapper.FYBAirInterstitialWrapper;

public class RequestInterstitialAdsFunction implements FREFunction {

    private static final String TAG = "FYB.RequestIn";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "RequestInterstitialAdsFunction", TAG);
        }

        try {
            String credentialsToken = "";
            String placementId = "";

            // A null argument defaults to "", so the wrapper receives empty strings rather than
            // null for missing values.
            if(args[0] != null) {
                credentialsToken = args[0].getAsString();
            }

            if(args[1] != null) {
                placementId = args[1].getAsString();
            }

            FYBAirInterstitialWrapper.INSTANCE.requestAds(credentialsToken, placementId, context.getActivity());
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
