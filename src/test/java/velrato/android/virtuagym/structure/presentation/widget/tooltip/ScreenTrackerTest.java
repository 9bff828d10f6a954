/*
 * Checks when ScreenTracker shows a tooltip popup on a screen and when it keeps it hidden. Before
 * each test a fresh activity holds an anchor view; the listener returns one tooltip pointing at
 * that view. The tests track the screen with new trackers and read the most recent popup from
 * Robolectric's application shadow, so a tooltip counts as shown only if a new popup appears.
 * Resetting the tooltip preferences, using the feature and the tooltip setting decide whether it
 * shows again.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreenTrackerTest {

    /**
     * Replaced before every test; the listener reads it when it is called, so tooltips always
     * point at the current activity's view.
     */
    private View anchor;
    /**
     * Supplies a single tooltip for the home screen, keyed by the name the other test tracks
     * directly.
     */
    private final ScreenTracker.ScreenTrackerListener homescreen = new ScreenTracker.ScreenTrackerListener() {
        @Override
        public ArrayList<Tooltip> getTooltips() {
            ArrayList<Tooltip> tooltips = new ArrayList<>();
            tooltips.add(new Tooltip("homescreen_menu", "Open the menu", anchor, TooltipPosition.RIGHT, true));
            return tooltips;
        }
    };

    /**
     * Sets the anchor as the whole content view, so it is attached and laid out in a running
     * activity.
     */
    @Before
    public void showAScreen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        anchor = new View(activity);
        activity.setContentView(anchor);
    }

    /**
     * Returns null when no popup has been shown in the test.
     */
    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aTooltipShowsOnceAndNotTwice() {
        // Tracking the screen shows the popup; its content view is the TextView with the tooltip
        // text.
        ScreenTracker tracker = new ScreenTracker();
        tracker.track(homescreen, "homescreen");
        PopupWindow shown = latestPopup();
        assertTrue(shown.isShowing());
        assertEquals("Open the menu", ((TextView) shown.getContentView()).getText().toString());

        // After reset dismisses the popup, a new tracker for the same screen shows nothing new:
        // the latest popup is still the dismissed one.
        tracker.reset();
        assertFalse(shown.isShowing());
        new ScreenTracker().track(homescreen, "homescreen");
        assertSame(shown, latestPopup());
        assertFalse(shown.isShowing());

        // The settings screen's reset brings the tooltips back.
        Virtuagym.preferences.resetTooltips("tooltip.");
        new ScreenTracker().track(homescreen, "homescreen");
        assertNotSame(shown, latestPopup());
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void usingTheFeatureOrTheSettingKeepsTheTooltipAway() {
        // Tracking the tooltip's own key first marks it as already used, so the screen shows no
        // popup.
        new ScreenTracker().track("homescreen_menu");
        new ScreenTracker().track(homescreen, "homescreen");
        assertNull(latestPopup());

        Virtuagym.preferences.resetTooltips("tooltip.");
        // Even after the reset, turning this setting off keeps the popup from being shown.
        AppConfig.Analytics.putBoolean("profile.tooltip_enalbled", false);
        new ScreenTracker().track(homescreen, "homescreen");
        assertNull(latestPopup());
    }
}
