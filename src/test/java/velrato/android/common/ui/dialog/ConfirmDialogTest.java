/*
 * Drives an EditTextDialog on a Robolectric activity through its two buttons and checks what
 * reaches a shared ConfirmDialogListener. The listener writes each answer into a StringBuilder and
 * closes the dialog itself. Each test therefore asserts both the recorded text and that the dialog
 * stopped showing.
 */
package velrato.android.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    /**
     * Collects the listener's calls in order. JUnit makes a new test instance for each test, so
     * each test starts with an empty builder and sees only its own answers.
     */
    private final StringBuilder answers = new StringBuilder();

    private final BaseDialog.ConfirmDialogListener listener = new BaseDialog.ConfirmDialogListener() {
        @Override
        public void onConfirm(Dialog dialog) {
            // The cast holds because showEditDialog hands this listener only to EditTextDialog
            // instances.
            answers.append("confirm:").append(((EditTextDialog) dialog).getText());
            dialog.dismiss();
        }

        @Override
        public void onCancel(Dialog dialog) {
            answers.append("cancel");
            dialog.cancel();
        }
    };

    private EditTextDialog showEditDialog() {
        EditTextDialog dialog = new EditTextDialog(Robolectric.setupActivity(Activity.class), listener);
        dialog.text = "NH";
        // The cap of four is what cuts the five characters typed in
        // okHandsTheTypedTextToTheListener down to RUN1.
        dialog.maxLength = 4;
        dialog.show();
        return dialog;
    }

    @Test
    public void okHandsTheTypedTextToTheListener() {
        EditTextDialog dialog = showEditDialog();
        // The typed field is reached as the first child of the dialog's android.R.id.custom
        // container, not by an id of its own.
        EditText field = (EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        field.setText("RUN12");

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted, so the listener has been called
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("confirm:RUN1", answers.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelTellsTheListenerWithoutAnAnswer() {
        EditTextDialog dialog = showEditDialog();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly "cancel": onConfirm, which would append text, must not have run.
        assertEquals("cancel", answers.toString());
        assertFalse(dialog.isShowing());
    }
}
