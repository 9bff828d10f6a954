package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

public final class AgeDialogListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public AgeDialogListener(GoSettingController controller) {
        this.controller = controller;
    }

    /**
     * Nothing is stored here, so setup is not re-checked. The value is redisplayed and the dialog
     * closed.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        controller.showAge();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
