/*
 * Saves a daily step target typed into a text dialog. The text is parsed as an integer and stored
 * under the Go daily-target preference, then the row is redrawn and the setup check is run again.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

public final class DailyTargetListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public DailyTargetListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        EditTextDialog editDialog = (EditTextDialog) dialog;
        String newText = editDialog.getText();

        // A stored 0 is what showStepTarget renders as "-" and what checkDeviceSetup counts as
        // unset. A negative entry such as "-5" parses and is stored, with the same effect.
        int target = 0;
        try {
            target = Integer.parseInt(newText);
        } catch (NumberFormatException e) {
            // non-numeric input stores a target of 0
        }
        Virtuagym.prefs.setInt("device.neo_health_go.daily_target", target);

        controller.showStepTarget();
        controller.checkDeviceSetup();

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
