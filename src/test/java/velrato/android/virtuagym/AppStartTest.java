/*
 * Checks, under Robolectric, what the application start leaves in place. That covers the running
 * application object, a profile read from the root component, and one key-value store reached
 * through several AppConfig and Virtuagym fields. It also checks the prefix-based tooltip reset,
 * address building on the app.base_url setting, and the removal of the API key from crash log
 * lines.
 */
package velrato.android.virtuagym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.crashlytics.android.Crashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.UserProfile2;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpTheAppObjectAndOneSettingsStore() {
        assertSame(RuntimeEnvironment.getApplication(), App.INSTANCE);
        assertTrue(App.INSTANCE instanceof Virtuagym);

        // UserProfile2's plain constructor reads the root component.
        UserProfile2 profile = new UserProfile2();
        // With no user signed in, the profile has neither pro status nor coaching features.
        assertFalse(profile.isPro());
        assertFalse(profile.hasCoachingFeatures());

        // Settings writes these through AppConfig.Analytics; the player and the rest timer read
        // them through AppConfig.settings and Virtuagym.preferences.
        AppConfig.Analytics.putBoolean("sound.countdown", false);
        AppConfig.Analytics.putInt("restperiod.betweensets", 45);
        // Each read uses a default opposite to the written value: false against default true, and
        // 45 against default 0. A read therefore passes only if it sees the write made through a
        // different field.
        assertFalse(AppConfig.settings.getBoolean("sound.countdown", true));
        assertEquals(45, Virtuagym.preferences.getInt("restperiod.betweensets", 0));

        // A sync error tracked by the sync is what the settings screen shows.
        AppConfig.analytics.track("latest_api_error", "Error: 503");
        assertEquals("Error: 503", AppConfig.Analytics.getString("latest_api_error", null));

        // Not signed in at first. Setting profile.user_id through AppConfig.prefs is enough for
        // Virtuagym.config to report signed in, and a new profile then reads the id 12.
        assertFalse(Virtuagym.settings.isLoggedIn());
        AppConfig.prefs.setInt("profile.user_id", 12);
        assertTrue(Virtuagym.config.isLoggedIn());
        assertEquals(12, new UserProfile2().getUserId());
    }

    @Test
    public void tooltipsResetOnlyUnderTheirPrefix() {
        Virtuagym.preferences.setBoolean("tooltip.fab_workout", true);
        Virtuagym.preferences.setBoolean("profile.tooltip_enalbled", true);
        // Only keys starting with tooltip. are reset. tooltip.fab_workout is read as false
        // afterwards, while profile.tooltip_enalbled, which has the word elsewhere in its key,
        // stays true.
        Virtuagym.preferences.resetTooltips("tooltip.");
        assertFalse(AppConfig.settings.getBoolean("tooltip.fab_workout", false));
        assertTrue(AppConfig.settings.getBoolean("profile.tooltip_enalbled", false));
    }

    @Test
    public void addressesAreBuiltOnTheBaseUrlSetting() {
        AppConfig.settings.setString("app.base_url", "http://127.0.0.1:8080");
        // build joins base URL, path and query with a question mark: /message/7/likes plus
        // max_results=200 gives .../message/7/likes?max_results=200.
        assertEquals("http://127.0.0.1:8080/message/7/likes?max_results=200",
                AppConfig.UrlBuilder.build("/message/7/likes", 0, "max_results=200"));
        // buildUrl adds the slash before the path and ends with a question mark, so appending
        // &act_as_user=3 gives ?&act_as_user=3.
        assertEquals("http://127.0.0.1:8080/challenge/joined?&act_as_user=3",
                AppConfig.urlBuilder.buildUrl("challenge/joined", 0) + "&act_as_user=3");
        // Image addresses go under /thumb/, with the id as the last path segment.
        assertEquals("http://127.0.0.1:8080/thumb/userpic/m/12", Virtuagym.buildImageUrl("userpic/m", 12));
    }

    @Test
    public void crashLogDropsTheApiKey() {
        // The api_key parameter and the & before it are dropped, while page=2 stays. The check
        // reads the last line logged.
        CrashReporter.logMessage("GET /user/1?page=2&api_key=secret");
        assertEquals("GET /user/1?page=2", Crashlytics.log.get(Crashlytics.log.size() - 1));
    }
}
