/*
 * Drives the NeoHealthGoSettingsActivity UI with a stub band in range and the stub server rule.
 * setUp places and pairs the band before building the activity, so the screen starts against a
 * paired device; tearDown pauses, stops and destroys the screen before removing the band. The edit
 * helper opens a row's EditTextDialog, types into its first EditText and confirms, then idles the
 * looper so prefs and labels are updated before the assertions. Tests cover renaming with a
 * delayed reconnect, the zero step target, sync progress and the jump to the progress tracker, the
 * synced birthday, and stored step rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import rx.Observable;

import stubs.device.Band;
import stubs.server.ServerRule;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.strategy.action.club.ProfileSync;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.WorkoutTestDatabase;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

/** The Go band settings screen with a band in range: renaming, the step target, the user's data and "sync now". */
@RunWith(RobolectricTestRunner.class)
public class NeoHealthGoSettingsActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The band's address is distinct from the one the presenter test uses.
     */
    private final Band band = new Band("C0:FF:EE:00:00:02", "NH-GO ");
    private ActivityController<NeoHealthGoSettingsActivity> screen;
    private NeoHealthGoSettingsActivity activity;

    @Before
    public void setUp() {
        Band.placeInRange(band);
        new GoDevice().pair(band.address);
        screen = Robolectric.buildActivity(NeoHealthGoSettingsActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        // The birthday test replaces screen with a rebuilt activity, so the one destroyed here is
        // always the latest.
        screen.pause().stop().destroy();
        Band.removeFromRange(band.address);
    }

    @Test
    public void renamingStoresTheBandPrefixAndTheBandReconnectsUnderIt() {
        // Only the suffix is typed; the stored name is the band's "NH-GO " prefix plus "RUN".
        edit(R.id.device_setting_name_container, "RUN");

        assertEquals("NH-GO RUN", AppConfig.prefs.getString("device.neo_health_go.name", null));
        assertEquals("NH-GO RUN", text(R.id.device_setting_name));

        // The first sync after a rename only sends the new name and restarts the band, so no
        // transfer happens yet.
        activity.findViewById(R.id.device_sync_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NH-GO RUN", band.name);
        assertTrue(band.transfers.isEmpty());

        // idleFor advances the looper's clock by three seconds, which lets the delayed reconnect
        // sync run and record its one transfer; a plain idle would not move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, band.transfers.size());
    }

    @Test
    public void aStepTargetOfZeroCountsAsUnsetAndEightThousandIsKept() {
        // A target of 0 is stored as 0 and shown as "-", while 8000 is shown with the unit.
        edit(R.id.device_setting_target_steps_container, "0");
        assertEquals(0, GoDevice.getTargetSteps());
        assertEquals("-", text(R.id.device_setting_target_steps));

        edit(R.id.device_setting_target_steps_container, "8000");
        assertEquals(8000, GoDevice.getTargetSteps());
        assertEquals("8000 steps", text(R.id.device_setting_target_steps));
    }

    @Test
    public void syncNowSendsTheListAndShowsWhatIsDoneUntilTheTrackerOpens() {
        // With a start date of today, the sync sends the default settings plus today and
        // yesterday: three items.
        GoDevice.setStartDate(CalendarDate.today());

        activity.findViewById(R.id.device_sync_now).performClick();
        // The dialog is captured right after the click, before idling, because once the sync ends
        // it is dismissed but keeps its last message, "Syncing 3/3".
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();

        // the default settings and today's and yesterday's steps
        assertEquals(3, band.transfers.get(0).size());
        assertEquals("Syncing 3/3", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        // The sync selects steps as the tracker's metric before opening ProgressTrackerActivity.
        assertEquals("steps", AppConfig.prefs.getString("usersettings.selected_metric_1", null));
        Intent tracker = shadowOf(activity).getNextStartedActivity();
        assertTrue(tracker.getComponent().getClassName().endsWith("ProgressTrackerActivity"));
    }

    @Test
    public void theServersBirthdayIsShownAndTheBandIsSentTheAge() {
        // The profile is synced from the stub server first, and the screen is then rebuilt so it
        // is created with the synced birthday.
        Observable.create(new ProfileSync()).subscribe();
        screen.pause().stop().destroy();
        screen = Robolectric.buildActivity(NeoHealthGoSettingsActivity.class).setup();
        activity = screen.get();
        // Period counts full years up to today, so the expected age drops by one while this year's
        // birthday is still ahead.
        int age = Period.between(LocalDate.of(1990, 4, 12), LocalDate.now()).getYears();
        assertEquals("12-04-1990 (" + age + ")", text(R.id.device_setting_birthday));

        activity.findViewById(R.id.device_sync_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The age the screen shows is expected at index 2 of the command stored under 0x05.
        assertEquals(age, band.settings.get(0x05)[2]);
    }

    @Test
    public void syncStoresTheStepsOfEachDayOnceAndTheTrackerShowsThem() throws Exception {
        // Yesterday's 8000 and today's 4200 are synced, then today's count changes to 5000 and a
        // second sync runs; two rows, not three, show that today's row is replaced rather than
        // added again.
        band.steps.put(LocalDate.now().minusDays(1), 8000);
        band.steps.put(LocalDate.now(), 4200);
        activity.findViewById(R.id.device_sync_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        band.steps.put(LocalDate.now(), 5000);
        activity.findViewById(R.id.device_sync_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, WorkoutTestDatabase.intValue("SELECT COUNT(*) FROM bodymetrics WHERE type = 'steps'"));
        // The tracker is built from the intent the second sync queued, so it opens on the steps
        // metric.
        Activity tracker = Robolectric.buildActivity(ProgressTrackerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) tracker.findViewById(velrato.android.common.R.id.tracker_list);
        // The tracker's list loads asynchronously; newest first, 5,000 and then 8,000 are
        // expected.
        WorkoutTestDatabase.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Steps", ((TextView) tracker.findViewById(velrato.android.common.R.id.selected_body_metric)).getText().toString());
        assertEquals("5,000", ((TextView) list.getChildAt(0).findViewById(velrato.android.common.R.id.entry_value)).getText().toString());
        assertEquals("8,000", ((TextView) list.getChildAt(1).findViewById(velrato.android.common.R.id.entry_value)).getText().toString());
    }

    /**
     * Opens the row's dialog, types the value, confirms it and idles, so the stored pref and the
     * row label are updated when the helper returns.
     */
    private void edit(int rowId, String value) {
        activity.findViewById(rowId).performClick();
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null if the tree has
     * none, in which case edit throws on setText.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id must be a TextView, otherwise the cast throws.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
