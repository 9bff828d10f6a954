/*
 * Applies a band rename from a text dialog. When the entry differs from the current name suffix, a
 * valid entry is saved as the full device name and the presenter is flagged so its next connected
 * sync sends the name. The name row is redrawn and setup rechecked either way.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.confirm.ConfirmDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model.GoSettingPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

public final class DeviceNameListener implements ConfirmDialog.ConfirmDialogListener {

    final GoSettingController controller;

    public DeviceNameListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        EditTextDialog editDialog = (EditTextDialog) dialog;
        String newText = editDialog.getText();

        GoSettingPresenter presenter = controller.presenter;
        if (!newText.equals(GoDevice.getNameSuffix())) {
            // Only 1 to 8 characters are saved; for example "Run" becomes "NH-GO Run". An empty or
            // longer entry is not saved, yet the flag below is still set.
            if (newText != null && !newText.equals("") && newText.length() <= 8) {
                String deviceName = String.format("%s%s", "NH-GO ", newText);
                Virtuagym.prefs.setString("device.neo_health_go.name", deviceName);
            }
            // the new name is sent to the device on the next sync
            presenter.pendingReconnect = true;
        }

        controller.showDeviceName();
        controller.checkDeviceSetup();

        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
