/*
 * Checks the extension's plain functions through AirHost against the stub SDK's recorded state:
 * the registered names, startSdk's token, initSdk's tags and adapter JSON, custom parameters,
 * logging, action reports and video download pausing. Each test starts with a fresh host and
 * token.
 */
package com.fyber.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fyber.sdk.wrapper.FYBLoggerWrapper;
import com.sponsorpay.advertiser.SponsorPayAdvertiser;
import com.sponsorpay.mediation.SPMediationConfigurationFiles;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.mbe.player.caching.SPCacheManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FyberExtensionTest {
	private AirHost host;
	private String token;

	@Before
	public void startSdk() throws Exception {
		host = new AirHost("com.fyber.sdk.FyberExtension");
		token = host.callForString("startSdk", "app1", "secret", "user1");
	}

	/** The parameters that the next SDK request (the offer wall's intent) carries. */
	@SuppressWarnings("unchecked")
	private Map<String, String> requestParameters() throws Exception {
		// The offer wall is used only as a probe: its wrapped SDK intent carries the stub's
		// snapshot of the current parameters under EXTRA_PARAMETERS.
		host.call("launchOfferWall", token, "gold", "placement1");
		Intent offerWall = host.nextStartedActivity().getParcelableExtra("intent.extra");
		return (Map<String, String>) offerWall.getSerializableExtra(SponsorPayPublisher.EXTRA_PARAMETERS);
	}

	@Test
	public void extensionsRegisterTheirFunctions() throws Exception {
		// The set must match exactly, so any added, removed or renamed function fails here.
		assertEquals(new HashSet<String>(Arrays.asList("initSdk", "startSdk", "launchOfferWall",
				"requestRewardedVideoAds", "showRewardedVideoAd", "requestInterstitialAds",
				"showInterstitialAd", "showRewardedVideoNotification", "showVCSNotifications",
				"reportActionCompletion", "videoDownloadPause", "requestNewCoins", "setLogLevel",
				"enableLogging", "addParameters", "removeAllParameters", "setCustomParameters", "put",
				"reset", "getValueForKey", "getUser")), host.getFunctions().keySet());
		assertNull(host.call("setLogLevel", "verbose"));
		// The AdMob extension's context registers no functions at all.
		assertTrue(new AirHost("com.fyber.mediation.admob.AdmobExtension").getFunctions().isEmpty());
	}

	@Test
	public void startSdkReturnsTheTokenOrNullForAnEmptyAppId() throws Exception {
		// The stub joins app id and user id with a hyphen.
		assertEquals("app1-user1", token);
		assertEquals("init appId:app1 token: secret userId: user1", host.lastEvent("SponsorPayEvent_Init"));
		// An empty app id makes the stub throw, and the function then returns null rather than a
		// token.
		assertNull(host.callForString("startSdk", "", "secret", "user1"));
	}

	@Test
	public void initSdkTagsRequestsAndHandsMediationItsAdapters() throws Exception {
		host.call("initSdk", "8.1.0", "{\"info\":1}", "{\"config\":2}");
		Map<String, String> parameters = requestParameters();
		// initSdk's version becomes plugin_version next to framework air in later requests.
		assertEquals("air", parameters.get("framework"));
		assertEquals("8.1.0", parameters.get("plugin_version"));
		// The adapter JSON strings reach the mediation configuration unchanged.
		assertEquals("{\"info\":1}", SPMediationConfigurationFiles.getAdaptersInfo());
		assertEquals("{\"config\":2}", SPMediationConfigurationFiles.getAdaptersConfig());
	}

	@Test
	public void parametersGoWithRequestsUntilReplacedOrRemoved() throws Exception {
		host.call("addParameters", "{\"a\":\"1\"}");
		assertEquals("1", requestParameters().get("a"));
		// setCustomParameters replaces rather than adds, so a vanishes while b appears.
		host.call("setCustomParameters", "{\"b\":\"2\"}");
		Map<String, String> parameters = requestParameters();
		assertEquals("2", parameters.get("b"));
		assertFalse(parameters.containsKey("a"));
		host.call("removeAllParameters");
		// removeAllParameters leaves no custom key in the next request.
		assertFalse(requestParameters().containsKey("b"));
	}

	@Test
	public void enableLoggingMirrorsSdkLinesToLogcat() throws Exception {
		host.call("enableLogging", true);
		// Invalid JSON makes addParameters log, which gives a line to look for under FYB.Log.
		host.call("addParameters", "not json");
		assertFalse(ShadowLog.getLogsForTag("FYB.Log").isEmpty());
		ShadowLog.clear();
		host.call("enableLogging", false);
		// Turning on FYBLoggerWrapper directly after enableLogging false still leaves FYB.Log
		// empty.
		FYBLoggerWrapper.INSTANCE.enableLogging(true);
		host.call("addParameters", "not json");
		assertTrue(ShadowLog.getLogsForTag("FYB.Log").isEmpty());
		// A string where a boolean is expected makes the stub's getAsBool throw, and the function
		// logs that it cannot tell the setting.
		host.call("enableLogging", "yes");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FYB.EnableLog");
		assertTrue(logs.get(logs.size() - 1).msg.startsWith("Cannot determine if logging"));
	}

	@Test
	public void reportActionCompletionRefusesBadIdsAndUnknownTokens() throws Exception {
		host.call("reportActionCompletion", token, "LEVEL_2");
		// The stub records each report as token:action id.
		assertTrue(SponsorPayAdvertiser.getReportedActions().contains("app1-user1:LEVEL_2"));
		assertNull(host.lastEvent("FYB_EXCEPTION_EVENT"));
		// The stub accepts only capital letters, digits and underscores, so this id is refused and
		// the exception event names it.
		host.call("reportActionCompletion", token, "level two");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("level two"));
		host.call("reportActionCompletion", "nobody", "LEVEL_2");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("nobody"));
	}

	@Test
	public void videoDownloadPausePausesAndResumes() throws Exception {
		host.call("videoDownloadPause", true);
		assertTrue(SPCacheManager.isPaused());
		host.call("videoDownloadPause", false);
		assertFalse(SPCacheManager.isPaused());
	}
}
