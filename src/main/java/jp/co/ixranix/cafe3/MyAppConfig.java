/*
 * Provides the framework's AppConfig with this game's service settings: analytics and score-center
 * IDs, ad network identifiers, test devices and the starting scene. Most values are read from
 * string resources through ActivityManager.getResources() on each call rather than cached. The
 * score-center base name instead uses the Resources the caller passes in. The language choice for
 * the ad unit is made once in the constructor from the default locale, so later locale changes do
 * not affect it.
 */
package jp.co.ixranix.cafe3;

import android.content.res.Resources;

import java.util.Locale;

import jp.co.ixranix.aframework.activity.ActivityManager;
import jp.co.ixranix.aframework.activity.AppConfig;
import jp.co.ixranix.aframework.log.L;

public final class MyAppConfig extends AppConfig {

	// ------------------------------------------------------------------------
	// constant variables
	// ------------------------------------------------------------------------
	private static final String TAG = "MyAppConfig";
	
	// ------------------------------------------------------------------------
	// member variables
	// ------------------------------------------------------------------------
	/** 言語設定(日本語か否か) */
	private boolean mIsJapanese = false;
	
	// ------------------------------------------------------------------------
	// constructor
	// ------------------------------------------------------------------------
	MyAppConfig() {
		// 言語設定を取得する。
		mIsJapanese = Locale.JAPAN.equals(Locale.getDefault());
	}
	
	// ------------------------------------------------------------------------
	// override methods
	// ------------------------------------------------------------------------
	@Override
	public String getGoogleAnalyticsTrackingId() {
		// Looked up on each call, not stored in a field.
		return ActivityManager.getResources().getString(R.string.google_analytics_trackingId);
	}
	
	@Override
	public String getScoreCenterClientId() {
		return ActivityManager.getResources().getString(R.string.lobi_client_id);
	}
	
	@Override
	public String getScoreCenterBaseName(Resources res) {
		// A null Resources argument is logged and answered with null instead of throwing, so
		// callers must be ready for a null name.
		if (null == res) {
			L.e(TAG, "Invalid parma. Resources is null.");
			return null;
		}
		return res.getString(R.string.ranking_account_base_name);
	}

	@Override
	public String getAdUnitId() {
		// Locale.equals compares both language and country, so ja_JP selects the Japan unit while
		// plain ja or en_US falls through to the English unit.
		if (mIsJapanese) {
			return ActivityManager.getResources().getString(R.string.admob_unit_id_japan);
		} else {
			return ActivityManager.getResources().getString(R.string.admob_unit_id_english);
		}
	}

	@Override
	public String[] getAdTestDeviceIds() {
		Resources res = ActivityManager.getResources();
		// Three entries in fixed order: the emulator ID first, then the two IDs read from
		// resources.
		return new String[] {
				"B3EEABB8EE11C2BE770B684D95219ECB", // Emulator
				res.getString(R.string.admob_device_id_1),
				res.getString(R.string.admob_device_id_2)
		};
	}
	
	@Override
	public String getAdAdLantisPublisherId() {
		return ActivityManager.getResources().getString(R.string.adlantis_id);
	}
	
	@Override
	public int getAdNendSpotId() {
		Resources res = ActivityManager.getResources();
		try {
			// The spot ID is kept as a string resource, so "12345" parses to 12345, while a
			// non-numeric value or any lookup failure is logged and yields 0.
			return Integer.parseInt(res.getString(R.string.nend_spotId));
		} catch (Exception e) {
			L.e(TAG, "", e);
			return 0;
		}
	}
	
	@Override
	public String getAdNendApiKey() {
		return ActivityManager.getResources().getString(R.string.nend_apiKey);
	}

	@Override
	public int getFirstSceneIndex() {
		// Startup begins at the loading scene, whose index is 0.
		return MyConsts.SceneIndex.LOADING;
	}

	@Override
	public boolean useScoreCenter() {
		return true;
	}
	
}
