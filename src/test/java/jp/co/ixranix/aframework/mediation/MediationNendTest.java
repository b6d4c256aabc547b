/*
 * Loads the custom event by reflection, feeds it a server parameter and records every AdMob
 * listener call in order. A good parameter must yield a NendAdView with the parsed key and spot
 * id, laid out like AppConfig's default banner, and nend's own callbacks must be passed on. Bad
 * parameters must only report failure.
 */
package jp.co.ixranix.aframework.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdMob loads the custom event by class name and asks it for a nend banner. */
@RunWith(RobolectricTestRunner.class)
public class MediationNendTest {

	private final List<String> heard = new ArrayList<>();
	private View received;
	private final CustomEventBannerListener listener = new CustomEventBannerListener() {
		@Override public void onReceivedAd(View view) { heard.add("received"); received = view; }
		@Override public void onFailedToReceiveAd() { heard.add("failed"); }
		@Override public void onClick() { heard.add("click"); }
		@Override public void onDismissScreen() { heard.add("dismiss"); }
	};

	/**
	 * Each call makes a fresh instance and Activity; size, request and extras are null, so the
	 * event must not need them.
	 */
	private MediationNend request(String serverParameter) throws Exception {
		CustomEventBanner banner = (CustomEventBanner) Class.forName("jp.co.ixranix.aframework.mediation.MediationNend")
				.getDeclaredConstructor().newInstance();
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		banner.requestBannerAd(listener, activity, "nend", serverParameter, null, null, null);
		return (MediationNend) banner;
	}

	@Test
	public void bannerIsBuiltLaidOutAndReceived() throws Exception {
		// The key comes first and the spot id second, split on a space; the stub view reports the
		// ad as received inside loadAd, so received is set before this returns.
		MediationNend nend = request("apikey 12345");
		NendAdView view = (NendAdView) received;
		assertEquals(12345, view.getSpotId());
		assertEquals("apikey", view.getApiKey());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

		nend.onFailedToReceiveAd(view);
		nend.onClick(view);
		nend.onDismissScreen(view);
		assertEquals(List.of("received", "failed", "click", "dismiss"), heard);
	}

	@Test
	public void badParameterRequestsNothingAndFails() throws Exception {
		request("");
		request("apikey");
		request("apikey spot");
		// An empty string, a missing spot id and a non-numeric one each give one failed call and
		// no received.
		assertEquals(List.of("failed", "failed", "failed"), heard);
	}

}
