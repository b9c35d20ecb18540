// Stand-in for the Flurry analytics service (not available here): keeps the session's API key and
// the events logged, where a run or a test can read them.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlurryAgent {
	public static String sessionKey;
	public static final List<String> events = new ArrayList<String>();

	public static void onStartSession(Context context, String apiKey) {
		sessionKey = apiKey;
	}

	public static void onEndSession(Context context) {
		sessionKey = null;
	}

	public static void logEvent(String event, Map<String, String> params) {
		events.add(event + " " + params);
	}
}
