package jp.co.ixranix.aframework.activity;

import android.app.Application;

public abstract class BaseCocos2dxApplication extends Application {
	
	/**
	 * Supplies the app's config, registered with AppConfigManager at start.
	 */
	protected abstract AppConfig createAppConfig();
	
	@Override
	public void onCreate() {
		super.onCreate();
		ActivityManager.setContext(this);
		AppConfigManager.setConfig(createAppConfig());
	}
	
}
