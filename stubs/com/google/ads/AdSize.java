// Stand-in for the AdMob SDK's AdSize (the SDK is a host and an ad service, not served here):
// only a parameter type of CustomEventBanner.requestBannerAd.
package com.google.ads;

public class AdSize {
}
