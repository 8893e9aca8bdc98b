/*
 * Declares one native method that takes an int code and a string.
 */
package com.cynovio.golddigger.yyh;

public class jniHelper {
	public static native void JavaReturnCode(int code, String str);
}
