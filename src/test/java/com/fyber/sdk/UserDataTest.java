/*
 * Checks the user data functions: what put stores, how getUser and getValueForKey give it back,
 * and that invalid input is refused whole while reset empties the user.
 */
package com.fyber.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
	private AirHost host;

	@Before
	public void resetUser() throws Exception {
		host = new AirHost("com.fyber.sdk.FyberExtension");
		// Reset first so each test starts from an empty user.
		host.call("reset");
	}

	@Test
	public void putFieldsComeBackInTheFormGetUserWrites() throws Exception {
		host.call("put", "{\"age\":30,\"birthdate\":\"1990/05/17\",\"gender\":\"female\","
				+ "\"lat\":52.5,\"longt\":13.25,\"interests\":[\"music\",\"chess\"],\"level\":\"7\"}");
		// getUser writes interests joined by commas and leaves out level, which getValueForKey
		// still returns below; the replace undoes JSON's escaped slashes.
		assertEquals("{\"age\":30,\"birthdate\":\"1990/05/17\",\"gender\":\"female\",\"lat\":52.5,"
				+ "\"longt\":13.25,\"interests\":\"music,chess\"}", host.callForString("getUser").replace("\\/", "/"));
		assertEquals("1990/05/17", new JSONObject(host.callForString("getValueForKey", "birthdate")).get("birthdate"));
		assertEquals(13.25, new JSONObject(host.callForString("getValueForKey", "longt")).get("longt"));
		assertEquals("7", new JSONObject(host.callForString("getValueForKey", "level")).get("level"));
		assertNull(host.callForString("getValueForKey", ""));
	}

	@Test
	public void badInputChangesNothingAndResetClears() throws Exception {
		host.call("put", "{\"age\":30}");
		host.call("put", "not json");
		host.call("put", "{\"age\":31,\"gender\":\"robot\"}");
		// An unknown gender refuses the whole put, so age stays 30.
		assertEquals("{\"age\":30}", host.callForString("getUser"));
		host.call("reset");
		assertEquals("{}", host.callForString("getUser"));
	}
}
