/*
 * Runs the extension through AirHost as an AIR app would, printing what each function returns and
 * then every status event in dispatch order; it asserts nothing, so only an exception fails it.
 */
package com.fyber.sdk;

import android.content.Intent;

import com.fyber.sdk.wrapper.FYBRewardedVideoAirActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays an AIR app that uses the extension: mvn test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void runAsAnAirApp() throws Exception {
		AirHost host = new AirHost("com.fyber.sdk.FyberExtension");
		print("initSdk", host.callForString("initSdk", "8.0.0", "{\"adapters\":[]}", "{}"));
		String token = host.callForString("startSdk", "12345", "secret", "player1");
		print("startSdk", token);
		print("requestRewardedVideoAds", host.callForString("requestRewardedVideoAds", token, "gold", true, "coins", "menu"));
		print("showRewardedVideoAd", host.callForString("showRewardedVideoAd"));
		Intent video = host.nextStartedActivity();
		// The video activity is launched only if the show call started one.
		if (video != null) {
			host.launch(FYBRewardedVideoAirActivity.class, video);
		}
		print("requestNewCoins", host.callForString("requestNewCoins", token, "gold", "coins"));
		print("put", host.callForString("put", "{\"age\":30,\"gender\":\"female\",\"birthdate\":\"1995/04/01\"}"));
		print("getUser", host.callForString("getUser"));
		// Events are read after all calls, so answers delivered during each call's looper idle are
		// included.
		for (String[] event : host.context.getStatusEvents()) {
			System.out.println("event " + event[0] + ": " + event[1]);
		}
	}

	private static void print(String function, String returned) {
		System.out.println(function + " returned " + returned);
	}
}
