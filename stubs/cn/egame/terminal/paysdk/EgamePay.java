/* Stand-in for China Telecom's billing SDK: answers unpaid unless a test sets paid. */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static boolean paid;

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params.get("toolsAlias"));
		if (paid)
			listener.paySuccess(params);
		else
			listener.payFailed(params, -1);
	}
}
