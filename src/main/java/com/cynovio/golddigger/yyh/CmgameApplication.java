/*
 * Prepares the process at app start: it loads the native library, sets up CrashHandler, then
 * initialises the 46001 billing SDK with a listener that ignores results.
 */
package com.cynovio.golddigger.yyh;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application
{
	public void onCreate()
	{
		System.loadLibrary("megjb");
		CrashHandler.getInstance().init(getApplicationContext());

		// Purchases in AppActivity pass their own listener, so this one leaves results unhandled.
		Utils.getInstances().initSDK(this, new PayResultListener());
	}

	 private class PayResultListener implements Utils.UnipayPayResultListener {

	        @Override
	        public void PayResult(String orderid, int respcode, int type,
	                String respdesc) {
	        }
	    }

}
