/*
 * Provides the shared base for the AIR wrappers: a listener name, a main-thread handler,
 * credential lookup and message delivery to AIR. Every send ends in the static
 * sendMessageToAirListenerObject, which logs and then dispatches a status event on
 * FyberContext.Instance. The event code is the method name and the level is the message text, and
 * the listener name is only logged. The JSON helpers build payloads that always start with a
 * "success" key.
 */
package com.fyber.sdk.wrapper;

import android.os.Handler;
import android.os.Looper;

import com.fyber.sdk.FyberContext;
import com.sponsorpay.SponsorPay;
import com.sponsorpay.utils.SponsorPayLogger;
import com.sponsorpay.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FYBAirAsynchronousBridge {

	private static final String TAG = "FYB.AsynchronousBridge";
	
	/**
	 * The status event code that AIR receives for every exception reported through
	 * sendNativeException.
	 */
	protected static final String NATIVE_EXCEPTION_FROM_SDK = "FYB_EXCEPTION_EVENT";
	
	public static final FYBAirAsynchronousBridge INSTANCE = new FYBAirAsynchronousBridge();
	
	private Handler mMainThreadHandler;
	protected String listenerObjectName;
	
	protected void setListenerObjectName (String name) {
		listenerObjectName = name;
	}
	
	/**
	 * A non-empty token is passed to SponsorPay.getCredentials, that result is discarded, and the
	 * token itself is returned. A null or empty token is replaced by the token of the SDK's
	 * current credentials.
	 */
	protected String getCredentials (String providedCredential) {
		//Check for null here and get current credential from the sdk if the one
		//passed to the method is not valid
		if (StringUtils.notNullNorEmpty(providedCredential)) {
			SponsorPay.getCredentials(providedCredential);
		} else {
			providedCredential = SponsorPay.getCurrentCredentials().getCredentialsToken();
		}
		return providedCredential;
	}
	
	protected void runOnMainThread(Runnable r) {
		// The handler is created on first use and bound to the main looper, so posted runnables
		// run on the UI thread whatever thread calls this.
		if (mMainThreadHandler == null) {
			mMainThreadHandler = new Handler(Looper.getMainLooper());
		}
		
		mMainThreadHandler.post(r);
	}
	
	protected String getListenerObjectName() {
		return listenerObjectName;
	}
	
	protected void sendMessageToAirListenerObject (String methodName, JSONObject message) { 
		sendMessageToAirListenerObject(listenerObjectName, methodName, message.toString());
	}
	
	protected void sendMessageToAirListenerObject (String methodName, String message) {
		sendMessageToAirListenerObject(listenerObjectName, methodName, message);
	}
	
	protected void sendNativeException (Exception e) {
		// Sends e.getMessage() as the event level, which can be null for exceptions built without
		// a message.
		sendMessageToAirListenerObject(NATIVE_EXCEPTION_FROM_SDK, e.getMessage());
	}
	
	protected void sendNativeException (String message) {
		sendMessageToAirListenerObject(NATIVE_EXCEPTION_FROM_SDK, message);
	}
	
	public static JSONObject getBaseJSONResponse(boolean success) throws JSONException {
		JSONObject toReturn = new JSONObject();

		toReturn.put("success", success);

		return toReturn;
	}

	/**
	 * Example: createJson(true, "result", "STARTED") gives {"success":true,"result":"STARTED"}. If
	 * put fails, the error is logged and an empty object is returned, which has no success key.
	 */
	public static JSONObject createJson(boolean success, String child,
			Object value) {

		JSONObject object;
		try {
			object = getBaseJSONResponse(success);
			object.put(child, value);
		} catch (JSONException e) {
			SponsorPayLogger.e(TAG, e.getMessage(), e);
			object = new JSONObject();
		}

		return object;
	}

	/**
	 * Dispatches the message to AIR as a status event named after the method.
	 */
	public static void sendMessageToAirListenerObject (final String airListenerObject, final String method, final String message) {
		SponsorPayLogger.d("FYBAirAsynchronousBridge", "Sending message from Java to air object:" + airListenerObject + " method: " + method + " message: " + message);
		// Delivery is asynchronous, so the AIR side receives the event after this method returns.
		FyberContext.Instance.dispatchStatusEventAsync(method, message);
	}
}
