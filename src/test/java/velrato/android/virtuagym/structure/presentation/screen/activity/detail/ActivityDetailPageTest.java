/*
 * Opens the detail screen for a stored strength activity that has a video. It checks that both
 * sets are shown with their weights and disabled, and that tapping the video frame loads the
 * exercise's video. It then edits the second set's weight through its dialog and checks that the
 * new weights are saved and the row is marked dirty. The intent asks for a read-only screen whose
 * weights can still be edited.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServerRule;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailPageTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theDetailPageShowsTheSetsAndTheVideoAndSavesAnEditedWeight() {
        ActivityRows.exercise(7, "Bench press", 0);
        ActivityRows.db().execSQL("UPDATE activitydef SET video = ? WHERE actdefid = ?", new Object[]{"pushup.mp4", 7});
        // ActivityRows.activity stores reps "10,8" and weights "20,22.5", so the screen must build
        // two set views, the second showing 22.5 kg.
        long id = ActivityRows.activity(7, 1, 1000L, null, 1, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class)
                .putExtra("extra_activity_local_id", id).putExtra("extra_read_only", true).putExtra("weights_editable", true);
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        final LinearLayout sets = (LinearLayout) activity.findViewById(velrato.android.virtuagym.pro.ptn.R.id.sets);
        // Sets are added after the activity loads, so the test waits until both set views exist.
        ActivityRows.waitFor(() -> sets.getChildCount() == 2);

        StrengthSetView second = (StrengthSetView) sets.getChildAt(1);
        assertEquals("22.5 kg", second.mWeight.getText().toString());
        // In read-only mode the set view is disabled, yet the tap below still opens the weight
        // dialog.
        assertFalse(second.isEnabled());
        ViewGroup videoWidget = (ViewGroup) activity.findViewById(velrato.android.virtuagym.pro.ptn.R.id.video);
        final VideoView video = (VideoView) videoWidget.getChildAt(0).findViewById(velrato.android.virtuagym.pro.ptn.R.id.video);
        videoWidget.findViewById(velrato.android.virtuagym.pro.ptn.R.id.videoframe).performClick();
        // String.valueOf turns a not-yet-set URI into the text "null", so waitFor keeps polling
        // until the video is loaded.
        ActivityRows.waitFor(() -> String.valueOf(shadowOf(video).getVideoURIString()).endsWith("pushup.mp4"));

        second.mWeight.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is found by walking its view tree rather than by id.
        editText(dialog.getWindow().getDecorView()).setText("25");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The edited second weight is saved as 25.0 while the first stays 20.0, both written with
        // one decimal and joined by a comma, and dirty becomes 1.
        assertEquals("20.0,25.0", ActivityRows.column(id, "weights"));
        assertEquals("1", ActivityRows.column(id, "dirty"));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
