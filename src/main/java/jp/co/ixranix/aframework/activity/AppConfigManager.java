package jp.co.ixranix.aframework.activity;

/**
 * Holds the app's one AppConfig, registered when the application starts.
 */
public final class AppConfigManager {
	
	private static AppConfig		sConfig = null;
	
	private AppConfigManager() {
	}
	
	static void setConfig(AppConfig config) {
		sConfig = config;
	}
	
	public static AppConfig getConfig() {
		return sConfig;
	}
	
}
