/*
 * Stores the gender picked from the list dialog in the user profile, then redraws the gender row
 * and reruns the setup check. No dialog is passed in, so there is nothing to dismiss.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.GenderPickerDialog;

public final class GenderListener implements GenderPickerDialog.ListDialogListener {

    final GoSettingController controller;

    public GenderListener(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void onSelected(Gender gender) {
        UserProfile2.setGender(gender);
        controller.showUser();
        controller.checkDeviceSetup();
    }
}
