/*
 * Handles a SyncResult cast from the raw argument. On success it enables the reminder and turns
 * call notifications on in the view, otherwise it turns them off. In both cases it hides the
 * loading indicator.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.presentation.permission.SyncResult;
import rx.functions.Action1;

public final class ReminderCallback implements Action1 {

    final GoSettingController controller;

    public ReminderCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        SyncResult response = (SyncResult) o;
        if (response.isSuccess()) {
            controller.reminder.enable();
            controller.view.enableCallNotifications();
        } else {
            controller.view.disableCallNotifications();
        }
        controller.loadingIndicator.hide();
    }
}
