/*
 * Tears down a sync when the band is out of range. It refreshes the screen and closes the progress
 * dialog. It clears the presenter's subscriptions before disconnecting, so no later connection
 * event reaches syncDevice's handler. It then closes the view and shows a long toast.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.widget.Toast;

import velrato.android.virtuagym.pro.ptn.R;
import rx.functions.Action1;

public final class DeviceNotInRangeCallback implements Action1 {

    final GoSettingController controller;

    public DeviceNotInRangeCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        controller.finishSetup();
        controller.neoHealthListener.dismiss();

        controller.presenter.subscriptions.clear();
        controller.presenter.connectionState.disconnect();
        controller.presenter.view.close();

        String message = controller.stringResolver.getString(R.string.bluetooth_device_not_in_range);
        Toast.makeText(controller.context, message, Toast.LENGTH_LONG).show();
    }
}
