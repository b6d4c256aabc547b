/*
 * Supplies the base Cocos2d-x application with this game's settings by creating a MyAppConfig
 * instance.
 */
package jp.co.ixranix.cafe3;

import jp.co.ixranix.aframework.activity.AppConfig;
import jp.co.ixranix.aframework.activity.BaseCocos2dxApplication;

public class MainApplication extends BaseCocos2dxApplication {

	@Override
	protected AppConfig createAppConfig() {
		return new MyAppConfig();
	}

}
