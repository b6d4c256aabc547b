// Stand-in for the AdMob SDK's listener of a custom event banner (not served here): what the
// custom event tells AdMob.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {

	void onReceivedAd(View view);

	void onFailedToReceiveAd();

	void onClick();

	void onDismissScreen();

}
