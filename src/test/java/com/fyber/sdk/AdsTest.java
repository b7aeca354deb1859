/*
 * Drives the offer wall, interstitial, rewarded video and currency functions through AirHost and
 * checks the JSON each reports to AIR as a status event. Each test gets a fresh host and startSdk
 * token, calls a function, takes the intent it started, then launches or closes the activity by
 * hand before reading the last event. Four of the five tests end by checking that an unknown token
 * surfaces as an FYB_EXCEPTION_EVENT naming it.
 */
package com.fyber.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fyber.sdk.helper.FYBAirCurrencyHelper;
import com.fyber.sdk.wrapper.FYBAirInterstitialWrapper;
import com.fyber.sdk.wrapper.FYBRewardedVideoAirActivity;
import com.fyber.sdk.wrapper.FYBWrapperActivity;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.currency.SPCurrencyServerErrorResponse;
import com.sponsorpay.publisher.interstitial.SPInterstitialAdCloseReason;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private AirHost host;
	private String token;

	@Before
	public void startSdk() throws Exception {
		host = new AirHost("com.fyber.sdk.FyberExtension");
		// The stub SDK builds the token from app id and user id, so it is app1-user1 here.
		token = host.callForString("startSdk", "app1", "secret", "user1");
	}

	/** Builds the wrapper activity that was started and checks the SDK intent it starts for result. */
	private FYBWrapperActivity launchWrapper(Intent started, int requestCode) {
		// The extension must start FYBWrapperActivity, not the SDK activity itself.
		assertEquals(FYBWrapperActivity.class.getName(), started.getComponent().getClassName());
		FYBWrapperActivity wrapper = host.launch(FYBWrapperActivity.class, started);
		IntentForResult forResult = shadowOf(wrapper).getNextStartedActivityForResult();
		assertEquals(requestCode, forResult.requestCode);
		// The wrapped SDK intent must carry the token of this test's startSdk.
		assertEquals(token, forResult.intent.getStringExtra(SponsorPayPublisher.EXTRA_CREDENTIALS_TOKEN));
		return wrapper;
	}

	private static void close(FYBWrapperActivity wrapper, Intent data) {
		Intent sdkIntent = wrapper.getIntent().getParcelableExtra("intent.extra");
		// Robolectric matches this intent to the wrapper's earlier startActivityForResult, so
		// onActivityResult gets that call's request code with RESULT_OK and the given data.
		shadowOf(wrapper).receiveResult(sdkIntent, Activity.RESULT_OK, data);
		assertTrue(wrapper.isFinishing());
	}

	/** Destroys the activity and creates it again from its saved state, as a rotation does. */
	private static <T extends Activity> T rotate(ActivityController<T> controller) {
		Bundle state = new Bundle();
		// Saving before destroying gives the bundle that makes savedInstanceState non-null in the
		// new activity.
		controller.saveInstanceState(state).destroy();
		return Robolectric.buildActivity((Class<T>) controller.get().getClass(), controller.getIntent())
				.create(state).get();
	}

	@Test
	public void offerWallRunsInTheWrapperAndReportsItsClose() throws Exception {
		host.call("launchOfferWall", token, "gold", "placement1");
		Intent started = host.nextStartedActivity();
		close(launchWrapper(started, 3214), null);
		// RESULT_OK is -1, which the wrapper passes on as resultCode.
		assertEquals("{\"success\":true,\"resultCode\":-1}", host.lastEvent("SP_EVENT_OFW"));
		// a rotation recreates the wrapper, which must not start the offer wall again
		ActivityController<FYBWrapperActivity> wrapper =
				Robolectric.buildActivity(FYBWrapperActivity.class, started).create();
		assertNotNull(shadowOf(wrapper.get()).getNextStartedActivityForResult());
		IntentForResult last = shadowOf(rotate(wrapper)).getNextStartedActivityForResult();
		// After the rotation either nothing was started or something other than the offer wall.
		assertTrue(last == null || last.requestCode != 3214);
		host.call("launchOfferWall", "nobody", "gold", "placement1");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("nobody"));
	}

	@Test
	public void interstitialShowsOnceAndReportsItsCloseReasonOrError() throws Exception {
		host.call("requestInterstitialAds", token, "placement1");
		// The stub answers every ad request with an ad, on the main looper that host.call idles.
		assertEquals("{\"success\":true,\"adsAvailable\":true}", host.lastEvent("SP_EVENT_INTERSTITIAL"));
		host.call("showInterstitialAd");
		Intent started = host.nextStartedActivity();
		host.call("showInterstitialAd");
		// A second show starts no activity: one requested ad is shown once.
		assertNull(host.nextStartedActivity());

		// The same started intent is launched three times, each in a new wrapper, to cover a close
		// reason, an error with its message and no data at all.
		close(launchWrapper(started, 5435), new Intent().putExtra(SponsorPayPublisher.EXTRA_AD_STATUS,
				SPInterstitialAdCloseReason.USER_CLOSED_AD));
		assertEquals("{\"success\":true,\"closeReason\":\"USER_CLOSED_AD\"}", host.lastEvent("SP_EVENT_INTERSTITIAL"));
		close(launchWrapper(started, 5435), new Intent().putExtra(SponsorPayPublisher.EXTRA_AD_STATUS,
				SPInterstitialAdCloseReason.ERROR).putExtra(SponsorPayPublisher.EXTRA_ERROR_MESSAGE, "no fill"));
		assertEquals("{\"success\":false,\"error\":\"no fill\"}", host.lastEvent("SP_EVENT_INTERSTITIAL"));
		close(launchWrapper(started, 5435), null);
		assertEquals("{\"success\":false,\"error\":\"The interstitial returned no status\"}",
				host.lastEvent("SP_EVENT_INTERSTITIAL"));

		// Since the stub never lacks ads, the not-available callback is called directly.
		FYBAirInterstitialWrapper.INSTANCE.onSPInterstitialAdNotAvailable();
		assertEquals("{\"success\":true,\"adsAvailable\":false}", host.lastEvent("SP_EVENT_INTERSTITIAL"));
		host.call("requestInterstitialAds", "nobody", "placement1");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("nobody"));
	}

	@Test
	public void rewardedVideoPlaysOnceCreditsACoinAndAnswersTheCurrencyListener() throws Exception {
		host.call("showRewardedVideoNotification", true);
		host.call("requestRewardedVideoAds", token, "gold", true, "video-coins", "placement1");
		assertEquals("{\"success\":true,\"offersAvailable\":true}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		host.call("showRewardedVideoAd");
		// STARTED is reported during the show call, before the video activity exists.
		assertEquals("{\"success\":true,\"result\":\"STARTED\"}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		Intent started = host.nextStartedActivity();
		host.call("showRewardedVideoAd");
		assertNull(host.nextStartedActivity());

		// Launching runs the whole engagement within the looper idle, so the activity has already
		// sent CLOSE_FINISHED and finished.
		FYBRewardedVideoAirActivity video = host.launch(FYBRewardedVideoAirActivity.class, started);
		assertEquals("{\"success\":true,\"result\":\"CLOSE_FINISHED\"}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		assertTrue(video.isFinishing());
		assertTrue(ShadowToast.showedToast("You earned 1 gold"));
		// The coin also reaches AIR as a VCS event for the currency id and name of the request.
		JSONObject coins = new JSONObject(host.lastEvent("SP_EVENT_VCS"));
		assertEquals(1, coins.getInt("deltaOfCoins"));
		assertEquals("video-coins", coins.getString("currencyId"));
		assertEquals("gold", coins.getString("currencyName"));
		host.call("requestNewCoins", token, "gold", "video-coins");
		// The stub's currency server removes coins as it reports them, so the coin already sent is
		// not counted again.
		assertEquals(0, new JSONObject(host.lastEvent("SP_EVENT_VCS")).getInt("deltaOfCoins"));

		// Launching again for the used intent reports ERROR, which the activity sends as its fixed
		// error text.
		host.launch(FYBRewardedVideoAirActivity.class, started);
		assertEquals("{\"success\":false,\"error\":\"The rewarded video could not be played\"}",
				host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		host.call("requestRewardedVideoAds", "nobody", "gold", true, "video-coins", "placement1");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("nobody"));
	}

	@Test
	public void rewardedVideoClosedEarlyIsAbortedAndHiddenNotificationsShowNoToast() throws Exception {
		host.call("showRewardedVideoNotification", false);
		host.call("requestRewardedVideoAds", token, "gold", false, "aborted-coins", "placement1");
		host.call("showRewardedVideoAd");
		FYBRewardedVideoAirActivity video = Robolectric.buildActivity(
				FYBRewardedVideoAirActivity.class, host.nextStartedActivity()).create().get();
		// Back press closes the engagement before it ends, which gives CLOSE_ABORTED.
		video.onBackPressed();
		assertEquals("{\"success\":true,\"result\":\"CLOSE_ABORTED\"}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));

		host.call("requestRewardedVideoAds", token, "gold", false, "hidden-coins", "placement1");
		host.call("showRewardedVideoAd");
		// a rotation recreates the activity while the video plays; the video is not started again
		rotate(Robolectric.buildActivity(FYBRewardedVideoAirActivity.class, host.nextStartedActivity()).create());
		// Still STARTED: the recreated activity did not start the video again.
		assertEquals("{\"success\":true,\"result\":\"STARTED\"}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		// Idling lets the running engagement finish, and its status arrives through the listener
		// the recreated activity registered.
		AirHost.idle();
		assertEquals("{\"success\":true,\"result\":\"CLOSE_FINISHED\"}", host.lastEvent("SP_EVENT_BRAND_ENGAGE"));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void requestNewCoinsReportsTheAnswerWithItsToastWhenNotificationsAreOn() throws Exception {
		host.call("showVCSNotifications", false);
		host.call("requestNewCoins", token, "gold", "no-coins");
		JSONObject coins = new JSONObject(host.lastEvent("SP_EVENT_VCS"));
		assertTrue(coins.getBoolean("success"));
		// The stub gives every answer a transaction id made of the token and a running number.
		assertFalse(coins.getString("transactionId").isEmpty());
		// Nothing was credited to no-coins, so the delta is 0.
		assertEquals(0, coins.getInt("deltaOfCoins"));
		assertEquals("no-coins", coins.getString("currencyId"));
		assertEquals("gold", coins.getString("currencyName"));
		assertNull(ShadowToast.getLatestToast());
		host.call("showVCSNotifications", true);
		host.call("requestNewCoins", token, "gold", "no-coins");
		// With notifications on, even a zero answer shows a toast.
		assertTrue(ShadowToast.showedToast("You received 0 gold"));

		// A server error is fed straight into the listener the helper holds, and each of its three
		// fields comes back in the JSON.
		FYBAirCurrencyHelper.getListener().onSPCurrencyServerError(
				new SPCurrencyServerErrorResponse("SERVER_ERROR", "ERROR_INVALID_CURRENCY", "unknown currency"));
		assertEquals("{\"success\":false,\"errorType\":\"SERVER_ERROR\",\"errorCode\":\"ERROR_INVALID_CURRENCY\","
				+ "\"errorMessage\":\"unknown currency\"}", host.lastEvent("SP_EVENT_VCS"));
		host.call("requestNewCoins", "nobody", "gold", "no-coins");
		assertTrue(host.lastEvent("FYB_EXCEPTION_EVENT").contains("nobody"));
	}
}
