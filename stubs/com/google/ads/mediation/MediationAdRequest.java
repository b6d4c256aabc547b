// Stand-in for the AdMob SDK's MediationAdRequest (not served here): only a parameter type of
// CustomEventBanner.requestBannerAd.
package com.google.ads.mediation;

public class MediationAdRequest {
}
