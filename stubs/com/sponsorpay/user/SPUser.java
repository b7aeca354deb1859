package com.sponsorpay.user;

import android.location.Location;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SponsorPay SDK's user data (not packaged): a plain holder of the user's
 * fields, each kept under its key, and custom values.
 */
public class SPUser {
	private static final Map<String, Object> values = new HashMap<String, Object>();
	private static final Map<String, Object> customValues = new HashMap<String, Object>();

	public static void reset() {
		values.clear();
		customValues.clear();
	}

	public static void addCustomValue(String key, Object value) {
		customValues.put(key, value);
	}

	public static Object getCustomValue(String key) {
		return customValues.get(key);
	}

	public static Integer getAge() {
		return (Integer) values.get("age");
	}

	public static void setAge(Integer age) {
		values.put("age", age);
	}

	public static Date getBirthdate() {
		return (Date) values.get("birthdate");
	}

	public static void setBirthdate(Date birthdate) {
		values.put("birthdate", birthdate);
	}

	public static SPUserGender getGender() {
		return (SPUserGender) values.get("gender");
	}

	public static void setGender(SPUserGender gender) {
		values.put("gender", gender);
	}

	public static SPUserSexualOrientation getSexualOrientation() {
		return (SPUserSexualOrientation) values.get("sexual_orientation");
	}

	public static void setSexualOrientation(SPUserSexualOrientation sexualOrientation) {
		values.put("sexual_orientation", sexualOrientation);
	}

	public static SPUserEthnicity getEthnicity() {
		return (SPUserEthnicity) values.get("ethnicity");
	}

	public static void setEthnicity(SPUserEthnicity ethnicity) {
		values.put("ethnicity", ethnicity);
	}

	public static Location getLocation() {
		return (Location) values.get("location");
	}

	public static void setLocation(Location location) {
		values.put("location", location);
	}

	public static SPUserMaritalStatus getMaritalStatus() {
		return (SPUserMaritalStatus) values.get("marital_status");
	}

	public static void setMaritalStatus(SPUserMaritalStatus maritalStatus) {
		values.put("marital_status", maritalStatus);
	}

	public static Integer getAnnualHouseholdIncome() {
		return (Integer) values.get("annual_household_income");
	}

	public static void setAnnualHouseholdIncome(Integer annualHouseholdIncome) {
		values.put("annual_household_income", annualHouseholdIncome);
	}

	public static SPUserEducation getEducation() {
		return (SPUserEducation) values.get("education");
	}

	public static void setEducation(SPUserEducation education) {
		values.put("education", education);
	}

	public static String getZipcode() {
		return (String) values.get("zipcode");
	}

	public static void setZipcode(String zipcode) {
		values.put("zipcode", zipcode);
	}

	public static String[] getInterests() {
		return (String[]) values.get("interests");
	}

	public static void setInterests(String[] interests) {
		values.put("interests", interests);
	}

	public static Boolean getIap() {
		return (Boolean) values.get("iap");
	}

	public static void setIap(Boolean iap) {
		values.put("iap", iap);
	}

	public static Float getIapAmount() {
		return (Float) values.get("iap_amount");
	}

	public static void setIapAmount(Float iapAmount) {
		values.put("iap_amount", iapAmount);
	}

	public static Integer getNumberOfSessions() {
		return (Integer) values.get("number_of_sessions");
	}

	public static void setNumberOfSessions(Integer numberOfSessions) {
		values.put("number_of_sessions", numberOfSessions);
	}

	public static Long getPsTime() {
		return (Long) values.get("ps_time");
	}

	public static void setPsTime(Long psTime) {
		values.put("ps_time", psTime);
	}

	public static Long getLastSession() {
		return (Long) values.get("last_session");
	}

	public static void setLastSession(Long lastSession) {
		values.put("last_session", lastSession);
	}

	public static SPUserConnection getConnection() {
		return (SPUserConnection) values.get("connection");
	}

	public static void setConnection(SPUserConnection connection) {
		values.put("connection", connection);
	}

	public static String getDevice() {
		return (String) values.get("device");
	}

	public static void setDevice(String device) {
		values.put("device", device);
	}

	public static String getAppVersion() {
		return (String) values.get("app_version");
	}

	public static void setAppVersion(String appVersion) {
		values.put("app_version", appVersion);
	}
}
