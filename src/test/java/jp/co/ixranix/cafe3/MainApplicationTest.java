/*
 * Checks the start-up wiring of the app and the answers of its config, all through the static
 * managers. Robolectric builds the application named in the manifest before each test, so its
 * onCreate has already registered the config and context.
 */
package jp.co.ixranix.cafe3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.ixranix.aframework.activity.ActivityManager;
import jp.co.ixranix.aframework.activity.AppConfig;
import jp.co.ixranix.aframework.activity.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

	/** The host starts the app that the manifest names, which registers its config and resources. */
	@Test
	public void startRegistersConfigAndResources() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MainApplication);
		assertTrue(AppConfigManager.getConfig() instanceof MyAppConfig);
		// Same instance, not just equal: the manager hands back the application's own Resources.
		assertSame(app.getResources(), ActivityManager.getResources());
	}

	/** Each getter answers from strings.xml. */
	@Test
	public void configAnswersFromStrings() {
		AppConfig config = AppConfigManager.getConfig();
		Resources res = RuntimeEnvironment.getApplication().getResources();
		assertEquals("UA-00000000-1", config.getGoogleAnalyticsTrackingId());
		assertEquals("lobi-client-id", config.getScoreCenterClientId());
		assertEquals("cafe", config.getScoreCenterBaseName(res));
		assertEquals("admob-unit-id-english", config.getAdUnitId());
		assertArrayEquals(new String[] {"B3EEABB8EE11C2BE770B684D95219ECB", "admob-device-id-1", "admob-device-id-2"},
				config.getAdTestDeviceIds());
		assertEquals("adlantis-id", config.getAdAdLantisPublisherId());
		assertEquals(12345, config.getAdNendSpotId());
		assertEquals("nend-api-key", config.getAdNendApiKey());
		assertEquals(MyConsts.SceneIndex.LOADING, config.getFirstSceneIndex());
		assertTrue(config.useScoreCenter());
	}

	@Test
	@Config(qualifiers = "ja-rJP")
	public void japanUnitOnlyForJaJp() {
		// The ja-rJP qualifier picks the Japanese ad unit; the default locale gives the English
		// one checked above.
		assertEquals("admob-unit-id-japan", AppConfigManager.getConfig().getAdUnitId());
	}

	@Test
	@SuppressWarnings("deprecation")
	public void nullResourcesAndNonNumericSpotIdAreRefused() {
		AppConfig config = AppConfigManager.getConfig();
		// With no Resources the base name is null rather than an exception.
		assertNull(config.getScoreCenterBaseName(null));

		Application app = RuntimeEnvironment.getApplication();
		Resources appRes = app.getResources();
		// Every string lookup on this Resources returns text that cannot parse as an int.
		Resources res = new Resources(appRes.getAssets(), appRes.getDisplayMetrics(), appRes.getConfiguration()) {
			@Override
			public String getString(int id) {
				return "not-a-number";
			}
		};
		// Swapping the static context makes ActivityManager.getResources return the stub, so
		// getters that read through it see the bad value.
		ActivityManager.setContext(new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return res;
			}
		});
		// The spot id falls back to 0 instead of throwing when the string isn't a number.
		assertEquals(0, config.getAdNendSpotId());
	}

}
