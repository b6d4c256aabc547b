// Stand-in for nend's ad SDK (an ad service, not served here): what a NendAdView tells its listener.
package net.nend.android;

public interface NendAdListener {

	void onReceiveAd(NendAdView adView);

	void onFailedToReceiveAd(NendAdView adView);

	void onClick(NendAdView adView);

	void onDismissScreen(NendAdView adView);

}
