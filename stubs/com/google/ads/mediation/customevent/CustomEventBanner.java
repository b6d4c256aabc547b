// Stand-in for the AdMob SDK's custom event banner (not served here): AdMob loads the class named in
// its mediation settings, calls requestBannerAd with that entry's parameter and destroys it after.
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {

	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label,
			String serverParameter, AdSize adSize, MediationAdRequest request, Object customEventExtras);

	void destroy();

}
