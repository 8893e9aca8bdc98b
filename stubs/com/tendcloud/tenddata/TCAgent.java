/* Stand-in for TalkingData's analytics SDK: with LOG_ON, each event and session start and end is
   written to the Android log instead of being sent. */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class TCAgent {

	public static boolean LOG_ON;

	public static void init(Context context) {
		log("init " + context.getPackageName());
	}

	public static void setReportUncaughtExceptions(boolean report) {
		log("report uncaught exceptions " + report);
	}

	public static void onEvent(Context context, String id) {
		log("event " + id);
	}

	public static void onEvent(Context context, String id, String label) {
		log("event " + id + " " + label);
	}

	public static void onResume(Activity activity) {
		log("session start " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		log("session end " + activity.getLocalClassName());
	}

	private static void log(String text) {
		if (LOG_ON)
			Log.i("TCAgent", text);
	}
}
