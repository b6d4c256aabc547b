// Stand-in for nend's banner view (an ad service, not served here): it keeps the spot id and key it
// is built with; with no ad server, loadAd hands the blank view to its listener as received.
package net.nend.android;

import android.content.Context;
import android.view.View;

public class NendAdView extends View {

	private final int mSpotId;
	private final String mApiKey;
	private NendAdListener mListener;

	public NendAdView(Context context, int spotId, String apiKey) {
		super(context);
		mSpotId = spotId;
		mApiKey = apiKey;
	}

	public int getSpotId() {
		return mSpotId;
	}

	public String getApiKey() {
		return mApiKey;
	}

	public void setListener(NendAdListener listener) {
		mListener = listener;
	}

	/** No ad is rotating here, so there is nothing to pause. */
	public void pause() {
	}

	public void loadAd() {
		if (mListener != null) {
			mListener.onReceiveAd(this);
		}
	}

}
