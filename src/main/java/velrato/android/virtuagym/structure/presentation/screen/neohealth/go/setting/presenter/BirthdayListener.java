/*
 * Handles the birthday picker's buttons. Confirm stores the picked date in the user profile, has
 * the controller redraw the birthday row, reruns the setup check and closes the dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;

public final class BirthdayListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public BirthdayListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        BirthdayPickerDialog datePicker = (BirthdayPickerDialog) dialog;
        UserProfile2.setBirthdate(datePicker.getDate());
        // showDateSetting reads the birthdate back from UserProfile2, so it must come after the
        // setter.
        controller.showDateSetting();
        controller.checkDeviceSetup();
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
