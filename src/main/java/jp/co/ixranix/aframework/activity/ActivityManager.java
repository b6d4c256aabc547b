package jp.co.ixranix.aframework.activity;

import android.content.Context;
import android.content.res.Resources;

/**
 * Gives the framework the resources of the context that the app hands it.
 */
public final class ActivityManager {
	
	private static Context		sContext = null;
	
	private ActivityManager() {
	}
	
	public static void setContext(Context context) {
		sContext = context;
	}
	
	public static Resources getResources() {
		return sContext.getResources();
	}
	
}
