/*
 * Builds the app's common dialogs from the Context and Resources fixed at construction. Each
 * create method returns a new dialog without showing it, resolving string resource ids to text
 * where the dialog class takes strings.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.content.res.Resources;

import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

/**
 * Makes the app's common dialogs for one screen.
 */
public class DialogFactory {

    public final Context context;
    public final Resources resources;

    public DialogFactory(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public MessageDialog createMessageDialog(String title, String message) {
        return new MessageDialog(context, title, message);
    }

    public ProgressDialog createProgressDialog(int titleResId, int messageResId) {
        // ProgressDialog takes strings, so both ids are resolved here; ConfirmDialog below takes
        // the ids itself and skips a title or message whose id is 0.
        return new ProgressDialog(context, resources.getString(titleResId), resources.getString(messageResId));
    }

    public ConfirmDialog createConfirmDialog(int titleResId, int messageResId) {
        return new ConfirmDialog(context, titleResId, messageResId);
    }

    public BirthdayPickerDialog createBirthdayPickerDialog() {
        return new BirthdayPickerDialog(context);
    }

    public BirthdayPickerDialog createBirthdayPicker() {
        // Delegates to createBirthdayPickerDialog, so both names return a new picker on each call.
        return createBirthdayPickerDialog();
    }
}
