/* Stand-in for China Unicom's billing SDK: answers unpaid unless a test sets paid. */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	private static final Utils INSTANCE = new Utils();
	public static boolean paid;

	public interface UnipayPayResultListener {
		void PayResult(String orderid, int respcode, int type, String respdesc);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i("Utils", "initSDK");
	}

	public void pay(Context context, String code, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + code);
		// Answers at once with no payment screen, unlike the real SDK, which shows its own payment
		// dialog before calling back.
		listener.PayResult(code, paid ? 1 : 2, 0, paid ? "paid" : "unpaid");
	}
}
