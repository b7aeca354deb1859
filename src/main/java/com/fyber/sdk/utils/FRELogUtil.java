/*
 * Builds one debug log line that describes an AIR native-extension function call or lists the
 * registered functions. For each argument it tries every FREObject conversion and appends each one
 * that succeeds, so one argument can appear under several types.
 */
package com.fyber.sdk.utils;

import android.util.Log;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

public class FRELogUtil {
	public static void logFREFunctionCall(FREObject[] arguments,
			String functionName, String TAG) {
		String finalLogMessage = "FREFunction call '" + functionName + "'(  ";
		for (FREObject arg : arguments) {
			try {
				Boolean b = arg.getAsBool();
				finalLogMessage += "bool: " + b + ", ";
			} catch (Exception e) {

			}
			try {
				double d = arg.getAsDouble();
				finalLogMessage += "double: " + d + ", ";
			} catch (Exception e) {

			}
			try {
				int i = arg.getAsInt();
				finalLogMessage += "int: " + i + ", ";
			} catch (Exception e) {

			}
			try {
				String s = arg.getAsString();
				finalLogMessage += "string: " + s + ", ";
			} catch (Exception e) {

			}

			// This check comes after the conversions. On a null argument each conversion throws,
			// the exception is swallowed, and then only "nullobj" is appended.
			if (arg == null) {
				finalLogMessage += "nullobj, ";
			}
		}
		// Removes the trailing ", ", so "(  int: 3, " becomes "(  int: 3". With no arguments it
		// removes the two spaces after "(" instead, which gives "'name'()".
		finalLogMessage = finalLogMessage.substring(0,
				finalLogMessage.length() - 2);
		finalLogMessage += ")";
		Log.d(TAG, finalLogMessage);
	}

	public static void logRegisteredFREFunctions(
			Map<String, FREFunction> functions, String TAG) {
		String finalLogMessage = "list of registered FREFunctions";
		for (Map.Entry<String, FREFunction> item : functions.entrySet()) {
			finalLogMessage += "\nfunction: " + item.getKey();
		}
		finalLogMessage += "\n=============================";
		Log.d(TAG, finalLogMessage);
	}
}
