/*
 * Collects the profile held in the SDK's static SPUser into a JSON object and returns it to
 * ActionScript as a JSON string. Each optional field is written only when its getter returns
 * non-null, so absent values become missing keys rather than nulls, and enum-like values are sent
 * as their toString text. Interests go through joinWithCommas, and verbose logging prints the
 * assembled JSON before it is returned.
 */
package com.fyber.sdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.fyber.sdk.utils.FRELogUtil;
import com.fyber.sdk.utils.FYBPluginConfiguration;
import com.sponsorpay.user.SPUser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserFunction implements FREFunction {

    private static final String TAG = "FYB.GetUserFunc";

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            FRELogUtil.logFREFunctionCall(args, "GetUserFunction", TAG);
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // Birthdate is formatted with the default locale; for example 31 January 2000 becomes
            // "2000/01/31".
            DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            // Age is put without a null check; if the getter yields null, org.json removes the key
            // instead of storing null.
            jsonObject.put("age", SPUser.getAge());
            if(SPUser.getBirthdate() != null) {
                jsonObject.put("birthdate", formatter.format(SPUser.getBirthdate()));
            }
            if(SPUser.getGender() != null) {
                jsonObject.put("gender", SPUser.getGender().toString());
            }
            if(SPUser.getSexualOrientation() != null) {
                jsonObject.put("sexual_orientation", SPUser.getSexualOrientation().toString());
            }
            if(SPUser.getEthnicity() != null) {
                jsonObject.put("ethnicity", SPUser.getEthnicity().toString());
            }
            if(SPUser.getLocation() != null) {
                // Latitude and longitude go to the separate keys "lat" and "longt", and both
                // depend on the same location being non-null.
                jsonObject.put("lat", SPUser.getLocation().getLatitude());
            }
            if(SPUser.getLocation() != null) {
                jsonObject.put("longt", SPUser.getLocation().getLongitude());
            }
            if(SPUser.getMaritalStatus() != null) {
                jsonObject.put("marital_status", SPUser.getMaritalStatus().toString());
            }
            if(SPUser.getAnnualHouseholdIncome() != null) {
                jsonObject.put("annual_household_income", SPUser.getAnnualHouseholdIncome());
            }
            if(SPUser.getEducation() != null) {
                jsonObject.put("education", SPUser.getEducation().toString());
            }
            if(SPUser.getZipcode() != null) {
                jsonObject.put("zipcode", SPUser.getZipcode());
            }
            if(SPUser.getInterests() != null) {
                jsonObject.put("interests", joinWithCommas(SPUser.getInterests()));
            }
            if(SPUser.getIap() != null) {
                jsonObject.put("iap", SPUser.getIap().toString());
            }
            if(SPUser.getIapAmount() != null) {
                // The in-app purchase amount is narrowed to float, so large or finely scaled
                // amounts may lose precision.
                jsonObject.put("iap_amount", SPUser.getIapAmount().floatValue());
            }
            if(SPUser.getNumberOfSessions() != null) {
                jsonObject.put("number_of_sessions", SPUser.getNumberOfSessions());
            }
            if(SPUser.getPsTime() != null) {
                jsonObject.put("ps_time", SPUser.getPsTime());
            }
            if(SPUser.getLastSession() != null) {
                jsonObject.put("last_session", SPUser.getLastSession());
            }
            if(SPUser.getConnection() != null) {
                jsonObject.put("connection", SPUser.getConnection().toString());
            }
            if(SPUser.getDevice() != null) {
                jsonObject.put("device", SPUser.getDevice());
            }
            if(SPUser.getAppVersion() != null) {
                jsonObject.put("app_version", SPUser.getAppVersion());
            }
        } catch (JSONException je) {
            Log.e(TAG, je.getLocalizedMessage());
        }

        if(FYBPluginConfiguration.EnableVerboseLogging) {
            Log.d(TAG, "User JSON Obj: " + jsonObject.toString());
        }

        FREObject retFREObject = null;

        try {
            // The result crosses to ActionScript as a JSON string; a wrong-thread failure leaves
            // it null.
            retFREObject = FREObject.newObject(jsonObject.toString());
        } catch (FREWrongThreadException wte) {
            Log.e(TAG, wte.getLocalizedMessage());
        }

        return retFREObject;
    }

    /**
     * Concatenates the entries, each followed by a comma, then trims the final comma:
     * {"music","golf"} gives "music,golf," which is trimmed to "music,golf", and an empty array
     * gives "".
     */
    private static String joinWithCommas(String[] array)
    {
        String strRet = "";
        for (String tmp : array)
        {
            strRet += tmp + ",";
        }
        //remove last comma
        if(strRet.length() > 0)
        {
            strRet = strRet.substring(0, strRet.length() - 1);
        }
        return strRet;
    }
}
