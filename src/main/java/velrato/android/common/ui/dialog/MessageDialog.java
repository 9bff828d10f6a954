/*
 * An AlertDialog with a title, a message and one OK button; pressing it calls positiveListener and
 * then the inherited confirm listener, each only when it is non-null.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.BaseDialog;

/**
 * A message with one OK button, which closes it and tells positiveListener and the confirm
 * listener, when set.
 */
public class MessageDialog extends BaseDialog {

    public ButtonClickListener positiveListener;

    public MessageDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        // Both listeners are read at click time, so either may be set after construction;
        // AlertDialog closes itself after a button's handler returns, so neither listener has to
        // dismiss it.
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_button_ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveListener != null) {
                    positiveListener.onClick(MessageDialog.this);
                }
                if (listener != null) {
                    listener.onConfirm(MessageDialog.this);
                }
            }
        });
    }
}
