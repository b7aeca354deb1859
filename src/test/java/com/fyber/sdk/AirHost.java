package com.fyber.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.robolectric.Robolectric;

/**
 * Plays the AIR host under Robolectric: loads an extension by name, hands its context an
 * activity, calls its functions by name as ActionScript would and reads the status events.
 */
public class AirHost {
	public final FREContext context;
	public final Activity activity;
	private final Map<String, FREFunction> functions;

	public AirHost(String extensionClassName) throws Exception {
		FREExtension extension = (FREExtension) Class.forName(extensionClassName)
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		context = extension.createContext("");
		// setup() brings the activity to resumed, the state it would be in when AIR calls
		// functions.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Functions start SDK activities from this one, and nextStartedActivity reads them from
		// its shadow.
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	public Map<String, FREFunction> getFunctions() {
		return functions;
	}

	/** Calls the function with strings and booleans, then lets the main looper run. */
	public FREObject call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Only Boolean and String arguments are supported. Any other type fails the String
			// cast.
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((String) args[i]);
		}
		// An unregistered name gives null here, so the call throws NullPointerException.
		FREObject result = functions.get(name).call(context, objects);
		// Idling runs posted work, so events from callbacks are present when call returns.
		idle();
		return result;
	}

	public String callForString(String name, Object... args) throws Exception {
		FREObject result = call(name, args);
		return result == null ? null : result.getAsString();
	}

	/** The level of the last status event with that code, or null. */
	public String lastEvent(String code) {
		String level = null;
		// Events are kept in the order sent, so the last match wins.
		for (String[] event : context.getStatusEvents()) {
			if (event[0].equals(code)) {
				level = event[1];
			}
		}
		return level;
	}

	/** The intent of the next activity that was started, or null. */
	public Intent nextStartedActivity() {
		// Each call takes the next intent off the queue, so a started activity is returned only
		// once.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Creates the activity of that intent as Android would, and lets the main looper run. */
	public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
		// setup() runs create, start and resume with no saved state, like a first launch.
		T launched = Robolectric.buildActivity(activityClass, intent).setup().get();
		idle();
		return launched;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
