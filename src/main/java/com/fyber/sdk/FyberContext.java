/*
 * Native extension context that maps the names the ActionScript side calls to Java function
 * objects for the Fyber SDK. Each constructor call stores the new instance in a static field,
 * where code elsewhere can read the current context without being handed a reference. getFunctions
 * builds a fresh name-to-function map on each call. When verbose logging is configured, it logs
 * the registered entries before returning the map. dispose performs no cleanup.
 */
package com.fyber.sdk;

import com.adobe.fre.FREFunction;
import com.fyber.sdk.functions.AddParametersFunction;
import com.fyber.sdk.functions.EnableLoggingFunction;
import com.fyber.sdk.functions.GetUserFunction;
import com.fyber.sdk.functions.GetValueForKeyFunction;
import com.fyber.sdk.functions.InitFunction;
import com.fyber.sdk.functions.LaunchOfferWallFunction;
import com.fyber.sdk.functions.PutFunction;
import com.fyber.sdk.functions.RemoveAllParametersFunction;
import com.fyber.sdk.functions.ReportActionCompletionFunction;
import com.fyber.sdk.functions.RequestInterstitialAdsFunction;
import com.fyber.sdk.functions.RequestNewCoinsFunction;
import com.fyber.sdk.functions.RequestRewardedVideoAdsFunction;
import com.fyber.sdk.functions.ResetFunction;
import com.fyber.sdk.functions.SetCustomParametersFunction;
import com.fyber.sdk.functions.SetLogLevelFunction;
import com.fyber.sdk.functions.ShowInterstitialAdFunction;
import com.fyber.sdk.functions.ShowRewardedVideoNotificationFunction;
import com.fyber.sdk.functions.ShowVCSNotificationsFunction;
import com.fyber.sdk.functions.StartRewardedVideoFunction;
import com.fyber.sdk.functions.StartSdkFunction;
import com.fyber.sdk.functions.VideoDownloadPauseFunction;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;

import java.util.HashMap;
import java.util.Map;

public class FyberContext extends com.adobe.fre.FREContext {
    /**
     * Holds the most recently constructed context. It is null until the first constructor call,
     * and dispose does not clear it, so a later context simply replaces an earlier one.
     */
    public static FyberContext Instance = null;
    private static final String TAG = "FYB.FREContext";

    public FyberContext() {
        Instance = this;
    }

    public void dispose() {

    }

    /**
     * Each call creates a new map and new function instances, so nothing is shared between calls.
     * The keys must match the names the ActionScript side uses when calling into the extension.
     */
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("initSdk", new InitFunction());
        functionMap.put("startSdk", new StartSdkFunction());
        functionMap.put("launchOfferWall", new LaunchOfferWallFunction());
        functionMap.put("requestRewardedVideoAds", new RequestRewardedVideoAdsFunction());
        // Key and class names differ here: showRewardedVideoAd runs StartRewardedVideoFunction.
        functionMap.put("showRewardedVideoAd", new StartRewardedVideoFunction());
        functionMap.put("requestInterstitialAds", new RequestInterstitialAdsFunction());
        functionMap.put("showInterstitialAd", new ShowInterstitialAdFunction());
        functionMap.put("showRewardedVideoNotification", new ShowRewardedVideoNotificationFunction());
        functionMap.put("showVCSNotifications", new ShowVCSNotificationsFunction());
        functionMap.put("reportActionCompletion", new ReportActionCompletionFunction());
        functionMap.put("videoDownloadPause", new VideoDownloadPauseFunction());
        functionMap.put("requestNewCoins", new RequestNewCoinsFunction());
        functionMap.put("setLogLevel", new SetLogLevelFunction());
        functionMap.put("enableLogging", new EnableLoggingFunction());
        functionMap.put("addParameters", new AddParametersFunction());
        functionMap.put("removeAllParameters", new RemoveAllParametersFunction());
        functionMap.put("setCustomParameters", new SetCustomParametersFunction());
        // All keys are distinct, so no put overwrites another and the map ends with 21 entries.
        functionMap.put("put", new PutFunction());
        functionMap.put("reset", new ResetFunction());
        functionMap.put("getValueForKey", new GetValueForKeyFunction());
        functionMap.put("getUser", new GetUserFunction());

        // This runs after every entry is added, so the log shows the full set the runtime
        // receives.
        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logRegisteredFREFunctions(functionMap, TAG);
        }

        return functionMap;
    }
}
