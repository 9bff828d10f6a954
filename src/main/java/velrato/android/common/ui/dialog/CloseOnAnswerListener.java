package velrato.android.common.ui.dialog;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.BaseDialog;

/**
 * Closes a notice dialog on either answer (the coach's note in the player).
 */
public final class CloseOnAnswerListener implements BaseDialog.ConfirmDialogListener {

    final DialogFactory factory;

    public CloseOnAnswerListener(DialogFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
