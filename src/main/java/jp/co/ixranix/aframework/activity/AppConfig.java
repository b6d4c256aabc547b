package jp.co.ixranix.aframework.activity;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * An app's settings for the framework: each app gives its own from createAppConfig().
 */
public abstract class AppConfig {
	
	public abstract String getGoogleAnalyticsTrackingId();
	
	public abstract String getScoreCenterClientId();
	
	public abstract String getScoreCenterBaseName(Resources res);
	
	public abstract String getAdUnitId();
	
	public abstract String[] getAdTestDeviceIds();
	
	public abstract String getAdAdLantisPublisherId();
	
	public abstract int getAdNendSpotId();
	
	public abstract String getAdNendApiKey();
	
	public abstract int getFirstSceneIndex();
	
	public abstract boolean useScoreCenter();
	
	// ------------------------------------------------------------------------
	// ad banner layout: wrap content, at the bottom and centred
	// ------------------------------------------------------------------------
	public int getAdLayoutWidth() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	public int getAdLayoutHeight() {
		return ViewGroup.LayoutParams.WRAP_CONTENT;
	}
	
	public int getAdLayoutGravity() {
		return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
	}
	
}
