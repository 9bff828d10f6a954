package velrato.android.common.ui.dialog.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs, with the listeners they hand the user's answer to.
 */
public class BaseDialog extends AlertDialog {

    /** A dialog button was pressed. */
    public interface ButtonClickListener {
        void onClick(Dialog dialog);
    }

    /** The user confirmed or cancelled; the listener dismisses or cancels the dialog. */
    public interface ConfirmDialogListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public ConfirmDialogListener listener;

    public BaseDialog(Context context) {
        super(context);
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }
}
