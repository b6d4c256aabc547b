/*
 * Adapts nend banner ads to the Google Ads custom-event banner interface. requestBannerAd parses
 * the server parameter, builds a NendAdView sized from the app config and starts loading it. The
 * nend callbacks are then forwarded to the mediation listener. The view is held in a static field
 * under a static lock, so all instances share one current banner, which destroy clears.
 */
package jp.co.ixranix.aframework.mediation;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import jp.co.ixranix.aframework.activity.AppConfig;
import jp.co.ixranix.aframework.activity.AppConfigManager;
import jp.co.ixranix.aframework.log.L;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

public final class MediationNend implements CustomEventBanner, NendAdListener {
	
	private static final String				TAG = "MediationNend";
	
	/**
	 * Guards sAdView so that setup in requestBannerAd and clearing in destroy do not interleave.
	 */
	private static final Object				sLock = new Object();
	private static NendAdView				sAdView = null;
	
	/**
	 * Set only after a request has built a view. Callbacks that arrive before that are logged
	 * instead of forwarded.
	 */
	private CustomEventBannerListener		mListener = null;
	
	public
	MediationNend() {
	}
	
	@Override
	public void
	destroy() {
		synchronized(sLock) {
			sAdView = null;
		}
	}
	
	@Override
	public void
	onClick(NendAdView adView) {
		if(mListener != null) {
			mListener.onClick();
		} else {
			L.e(TAG, "CustomEventBannerListener is null.");
		}
	}
	
	@Override
	public void
	onDismissScreen(NendAdView adView) {
		if(mListener != null) {
			mListener.onDismissScreen();
		} else {
			L.e(TAG, "CustomEventBannerListener is null.");
		}
	}
	
	@Override
	public void
	onFailedToReceiveAd(NendAdView adView) {
		L.e(TAG, "");
		if(mListener != null) {
			mListener.onFailedToReceiveAd();
		} else {
			L.e(TAG, "CustomEventBannerListener is null.");
		}
	}
	
	@Override
	public void
	onReceiveAd(NendAdView adView) {
		L.d(TAG, "");
		if(mListener != null) {
			// The nend view itself is handed over as the banner view to display.
			mListener.onReceivedAd(adView);
		} else {
			L.e(TAG, "CustomEventBannerListener is null.");
		}
	}
	
	@Override
	public void
	requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter,
			AdSize adSize, MediationAdRequest request, Object customEventExtras) {
		L.i(TAG, "label:" + label + ", serverParameter:" + serverParameter);
		
		synchronized(sLock) {
			if(serverParameter == null || serverParameter.length() == 0) {
				L.e(TAG, "Invalid param. serverParameter is empty.");
				listener.onFailedToReceiveAd();
				return;
			}
			// Splits on a single space. "abc 123" gives key "abc" and spot 123, "abc" alone fails
			// the length check, and "abc  123" yields an empty second token that fails below.
			String[]	ids = serverParameter.split(" ");
			if(ids.length < 2) {
				L.e(TAG, "Invalid param. ids lenght:" + ids.length);
				listener.onFailedToReceiveAd();
				return;
			}
			
			String		apiKey = ids[0];
			String		spotIdString = ids[1];
			if (apiKey == null || apiKey.length() == 0) {
				L.e(TAG, "Invalid api key. apiKey:" + apiKey);
				listener.onFailedToReceiveAd();
				return;
			}
			if (spotIdString == null || spotIdString.length() == 0) {
				L.e(TAG, "Invalid api key. spotId:" + spotIdString);
				listener.onFailedToReceiveAd();
				return;
			}
			
			// Convert to spotId.
			int			spotId = 0;
			try {
				spotId = Integer.parseInt(spotIdString);
			} catch(Exception e) {
				L.e(TAG, "spotId:" + spotIdString, e);
				listener.onFailedToReceiveAd();
				return;
			}
			
			L.d(TAG, "apiKey:" + apiKey + ", spotId:" + spotId);
			
			// Replaces any previously shared view. The listener is registered before loading so
			// that the result callbacks reach this instance.
			sAdView = new NendAdView(activity, spotId, apiKey);
			AppConfig				config = AppConfigManager.getConfig();
			FrameLayout.LayoutParams	params = new FrameLayout.LayoutParams(
					config.getAdLayoutWidth(),
					config.getAdLayoutHeight(),
					config.getAdLayoutGravity()
				);
			params.setMargins(0, 0, 0, 0);
			sAdView.setLayoutParams(params);
			sAdView.setListener(this);
			mListener = listener;
		}
		sAdView.pause();
		sAdView.loadAd();
	}
	
}
