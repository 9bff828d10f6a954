/*
 * Robolectric tests of the settings screen. Each test builds SettingsActivity through setup(), so
 * its views and fragments exist before they are clicked. The first test toggles an audio checkbox
 * and reads the resulting SoundSettings from the Settings fragment in R.id.content. The second
 * opens the rest-period picker, a NumberPickerDialog fragment found by the tag
 * "restperiod_picker", confirms a value, and checks both AppConfig.settings and the label. The
 * third recreates the activity while that picker is open. The picker steps idle the main looper
 * because the dialog fragment is shown and dismissed through posted work.
 */
package velrato.android.virtuagym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppConfig;
import velrato.android.common.ui.dialog.NumberPickerDialog;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio.SoundSettings;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aSoundSwitchedOffInSettingsIsOffForThePlayer() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox timer = activity.findViewById(R.id.settings_checkbox_audio_timer);
        // Precondition: with default settings the timer box starts checked, so one click turns it
        // off.
        assertTrue(timer.isChecked());

        timer.performClick();

        // The Settings fragment's audioSettings field holds the sound flags; the timer box maps to
        // the progress flag only, so countdown and motivation stay on.
        SoundSettings sounds = ((Settings) activity.getSupportFragmentManager().findFragmentById(R.id.content)).audioSettings;
        assertFalse(sounds.isProgressEnabled());
        assertTrue(sounds.isCountdownEnabled() && sounds.isMotivationEnabled());
    }

    @Test
    public void aRestPeriodIsPickedFromTheShownValueAndStoredInSeconds() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.between_sets_value);
        assertEquals(activity.getString(R.string.settings_restperiod_use_value_from_activity), label.getText().toString());

        activity.findViewById(R.id.between_sets_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPickerDialog picker = (NumberPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("restperiod_picker");
        // Index 0 is the "use value from activity" choice the label showed before the click.
        assertEquals(0, picker.numberPicker.getValue());
        // As traced by the asserts below, index 3 is stored as 30 and shown as "30 seconds".
        picker.numberPicker.setValue(3);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The -1 default makes a missing key fail this check instead of passing as some stored
        // default.
        assertEquals(30, AppConfig.settings.getInt("restperiod.betweensets", -1));
        assertEquals("30 seconds", label.getText().toString());
    }

    @Test
    public void aRestPeriodPickerLeftOpenIsClosedWhenTheScreenIsRecreated() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.get().findViewById(R.id.between_sets_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Its listeners and range came from the screen before: a picker without them is not shown.
        SettingsActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("restperiod_picker"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
