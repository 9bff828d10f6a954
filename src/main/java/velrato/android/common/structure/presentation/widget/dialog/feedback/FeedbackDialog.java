/*
 * A dialog fragment with one text field. Send builds a mailto intent to
 * feedbackData.recipientEmail, with a subject made from the app name and the typed text as the
 * body, and opens it through a chooser. Cancel only closes the dialog.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import velrato.android.common.R;

/**
 * Asks for a feedback message, then opens the mail app with it addressed to
 * feedbackData.recipientEmail (read when the user sends).
 */
public class FeedbackDialog extends DialogFragment {

    public FeedbackData feedbackData;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText message = new EditText(getActivity());
        message.setHint(R.string.feedback_hint);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.feedback_title)
                .setView(message)
                .setPositiveButton(R.string.feedback_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The recipient is read at the moment of the tap, so feedbackData may be
                        // set after the dialog is built but must be set before Send. ACTION_SENDTO
                        // with a mailto URI offers only apps that handle that scheme.
                        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedbackData.recipientEmail));
                        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
                        mail.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
                        // The chooser lets the user pick the mail app each time, under the send
                        // button's label.
                        startActivity(Intent.createChooser(mail, getString(R.string.feedback_send)));
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .create();
    }
}
