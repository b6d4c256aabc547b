/*
 * Passes each tag and message, plus a throwable in one error form, straight to the
 * android.util.Log call of the same level.
 */
package jp.co.ixranix.aframework.log;

import android.util.Log;

/**
 * The framework's log, onto android.util.Log.
 */
public final class L {
	
	private L() {
	}
	
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
	
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
	
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
	
	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
	
}
