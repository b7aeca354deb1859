/*
 * Translates between a JSON object of user fields and the static SPUser store, and reads single
 * fields back. put parses the JSON, has change turn each key into a deferred setter, and runs the
 * setters only after every key has converted, so one bad value stops the whole batch. get mirrors
 * change key by key, formatting dates, interests and enums as strings that put can read again. The
 * lat and longt keys share one Location that location() creates on first use.
 */
package com.fyber.sdk.wrapper;

import android.location.Location;
import android.text.TextUtils;

import com.sponsorpay.user.SPUser;
import com.sponsorpay.user.SPUserConnection;
import com.sponsorpay.user.SPUserEducation;
import com.sponsorpay.user.SPUserEthnicity;
import com.sponsorpay.user.SPUserGender;
import com.sponsorpay.user.SPUserMaritalStatus;
import com.sponsorpay.user.SPUserSexualOrientation;
import com.sponsorpay.utils.SponsorPayLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Sets and reads the SDK's user data, each field named and written
 * as GetUserFunction writes it; other keys are custom values
 */
public class FYBUserWrapper {

	private static final String TAG = "FYB.UserWrapper";

	/**
	 * Shared by put and get, so "2000/01/31" parses in change and get formats it back the same
	 * way; a new SimpleDateFormat is built on each call.
	 */
	private static final String DATE_FORMAT = "yyyy/MM/dd";

	/**
	 * Holds no state of its own; every value lives in SPUser's statics.
	 */
	public final static FYBUserWrapper INSTANCE = new FYBUserWrapper();

	/**
	 * Sets every field of the JSON object, or none when one of them has a wrong form
	 */
	public void put(String json) {
		try {
			JSONObject object = new JSONObject(json);
			// Collecting the setters first means a parse error on a later key throws before any
			// earlier key has been applied.
			List<Runnable> changes = new ArrayList<Runnable>();
			@SuppressWarnings("unchecked") Iterator<String> itr = object.keys();
			while (itr.hasNext()) {
				changes.add(change(itr.next(), object));
			}
			for (Runnable change : changes) {
				change.run();
			}
		} catch (JSONException | ParseException | IllegalArgumentException e) {
			// Reached for a JSON type mismatch, an unparsable birthdate or an enum name that
			// valueOf rejects; the error is logged and the batch is dropped.
			SponsorPayLogger.e(TAG, e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Reads and converts the value now, so failures surface here, and returns a closure that only
	 * stores the converted value.
	 */
	private Runnable change(String key, JSONObject object) throws JSONException, ParseException {
		switch (key) {
			case "age":
				int age = object.getInt(key);
				return () -> SPUser.setAge(age);
			case "birthdate":
				// The default lenient parsing rolls out-of-range parts over, so "2000/13/01" is
				// read as a date in 2001 instead of failing.
				Date birthdate = new SimpleDateFormat(DATE_FORMAT).parse(object.getString(key));
				return () -> SPUser.setBirthdate(birthdate);
			case "gender":
				// valueOf needs the exact constant name, case included; any other string throws
				// IllegalArgumentException, which put catches.
				SPUserGender gender = SPUserGender.valueOf(object.getString(key));
				return () -> SPUser.setGender(gender);
			case "sexual_orientation":
				SPUserSexualOrientation orientation = SPUserSexualOrientation.valueOf(object.getString(key));
				return () -> SPUser.setSexualOrientation(orientation);
			case "ethnicity":
				SPUserEthnicity ethnicity = SPUserEthnicity.valueOf(object.getString(key));
				return () -> SPUser.setEthnicity(ethnicity);
			case "lat":
				double latitude = object.getDouble(key);
				// Each coordinate key changes only its own half of the shared Location, so sending
				// lat alone keeps the earlier longitude.
				return () -> location().setLatitude(latitude);
			case "longt":
				double longitude = object.getDouble(key);
				return () -> location().setLongitude(longitude);
			case "marital_status":
				SPUserMaritalStatus maritalStatus = SPUserMaritalStatus.valueOf(object.getString(key));
				return () -> SPUser.setMaritalStatus(maritalStatus);
			case "annual_household_income":
				int income = object.getInt(key);
				return () -> SPUser.setAnnualHouseholdIncome(income);
			case "education":
				SPUserEducation education = SPUserEducation.valueOf(object.getString(key));
				return () -> SPUser.setEducation(education);
			case "zipcode":
				String zipcode = object.getString(key);
				return () -> SPUser.setZipcode(zipcode);
			case "interests":
				String[] interests = interests(object, key);
				return () -> SPUser.setInterests(interests);
			case "iap":
				boolean iap = object.getBoolean(key);
				return () -> SPUser.setIap(iap);
			case "iap_amount":
				// Read as a double and narrowed, so precision beyond float is lost.
				float iapAmount = (float) object.getDouble(key);
				return () -> SPUser.setIapAmount(iapAmount);
			case "number_of_sessions":
				int sessions = object.getInt(key);
				return () -> SPUser.setNumberOfSessions(sessions);
			case "ps_time":
				long psTime = object.getLong(key);
				return () -> SPUser.setPsTime(psTime);
			case "last_session":
				long lastSession = object.getLong(key);
				return () -> SPUser.setLastSession(lastSession);
			case "connection":
				SPUserConnection connection = SPUserConnection.valueOf(object.getString(key));
				return () -> SPUser.setConnection(connection);
			case "device":
				String device = object.getString(key);
				return () -> SPUser.setDevice(device);
			case "app_version":
				String appVersion = object.getString(key);
				return () -> SPUser.setAppVersion(appVersion);
			default:
				// Any unrecognised key is stored as a custom value with the raw JSON value, which
				// may be a String, Number, Boolean, JSONObject, JSONArray or JSONObject.NULL.
				Object value = object.get(key);
				return () -> SPUser.addCustomValue(key, value);
		}
	}

	// interests come as a JSON array or as the comma list that getUser gives
	private String[] interests(JSONObject object, String key) throws JSONException {
		// optJSONArray gives null for a non-array, so a string such as "music,sports" splits into
		// two entries; spaces are kept and an empty string yields one empty entry.
		JSONArray array = object.optJSONArray(key);
		if (array == null) {
			return object.getString(key).split(",");
		}
		String[] interests = new String[array.length()];
		for (int i = 0; i < interests.length; i++) {
			interests[i] = array.getString(i);
		}
		return interests;
	}

	/**
	 * Creates a Location with an empty provider when none is set, so coordinate setters always
	 * have a target, then reads it back from SPUser.
	 */
	private Location location() {
		if (SPUser.getLocation() == null) {
			SPUser.setLocation(new Location(""));
		}
		return SPUser.getLocation();
	}

	/**
	 * Returns the value under that key in the form getUser gives it, or null
	 */
	public Object get(String key) {
		switch (key) {
			case "age":
				return SPUser.getAge();
			case "birthdate":
				// Formatted with the same pattern put parses, keeping the round trip symmetric.
				return SPUser.getBirthdate() == null ? null : new SimpleDateFormat(DATE_FORMAT).format(SPUser.getBirthdate());
			case "gender":
				return asString(SPUser.getGender());
			case "sexual_orientation":
				return asString(SPUser.getSexualOrientation());
			case "ethnicity":
				return asString(SPUser.getEthnicity());
			case "lat":
				return SPUser.getLocation() == null ? null : SPUser.getLocation().getLatitude();
			case "longt":
				return SPUser.getLocation() == null ? null : SPUser.getLocation().getLongitude();
			case "marital_status":
				return asString(SPUser.getMaritalStatus());
			case "annual_household_income":
				return SPUser.getAnnualHouseholdIncome();
			case "education":
				return asString(SPUser.getEducation());
			case "zipcode":
				return SPUser.getZipcode();
			case "interests":
				// Joined with commas to match the string form that interests() splits.
				return SPUser.getInterests() == null ? null : TextUtils.join(",", SPUser.getInterests());
			case "iap":
				// Returned as the string "true" or "false" rather than a Boolean.
				return asString(SPUser.getIap());
			case "iap_amount":
				return SPUser.getIapAmount();
			case "number_of_sessions":
				return SPUser.getNumberOfSessions();
			case "ps_time":
				return SPUser.getPsTime();
			case "last_session":
				return SPUser.getLastSession();
			case "connection":
				return asString(SPUser.getConnection());
			case "device":
				return SPUser.getDevice();
			case "app_version":
				return SPUser.getAppVersion();
			default:
				return SPUser.getCustomValue(key);
		}
	}

	private static String asString(Object value) {
		return value == null ? null : value.toString();
	}

	public void reset() {
		SPUser.reset();
	}
}
