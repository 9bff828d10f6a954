/*
 * Handles the height picker's buttons. Confirm stores the picked height in the user profile,
 * redraws the height row through showVersion, reruns the setup check (which needs a height above
 * 0) and closes the dialog. Cancel cancels it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.common.ui.dialog.height.HeightPickerDialog;

public final class HeightListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public HeightListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        HeightPickerDialog heightPicker = (HeightPickerDialog) dialog;
        UserProfile2.setHeight(heightPicker.getHeight());
        controller.showVersion();
        controller.checkDeviceSetup();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
