package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.AppConfig;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.NumberPickerDialog;

public final class AgeDialogListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public AgeDialogListener(GoSettingController controller) {
        this.controller = controller;
    }

    /**
     * Stores the picked value; setup is not re-checked, as it does not depend on it. The value is
     * redisplayed and the dialog closed.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        AppConfig.prefs.setInt("profile.max_heart_rate", ((NumberPickerDialog) dialog).getValue());
        controller.showAge();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
