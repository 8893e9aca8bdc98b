/*
 * Installs one shared handler as the default for uncaught exceptions. It logs each crash with its
 * thread name under the CrashHandler tag, then hands the crash to whatever handler was the default
 * before init.
 */
package com.cynovio.golddigger.yyh;

import android.content.Context;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// Skipping itself means a second init keeps the earlier handler, so the handler never
		// forwards a crash to itself and loops.
		if (previous != this)
			mDefaultHandler = previous;
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("CrashHandler", "crash in " + thread.getName(), ex);
		if (mDefaultHandler != null)
			mDefaultHandler.uncaughtException(thread, ex);
	}
}
