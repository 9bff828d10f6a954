/*
 * Handles a SyncResult cast from the raw argument. On success it enables the goal reminder and
 * turns SMS notifications on in the view, otherwise it turns them off. In both cases it hides the
 * loading indicator.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.presentation.permission.SyncResult;
import rx.functions.Action1;

public final class SecondReminderCallback implements Action1 {

    final GoSettingController controller;

    public SecondReminderCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        SyncResult response = (SyncResult) o;
        if (response.isSuccess()) {
            controller.reminder.enableGoal();
            controller.view.enableSmsNotifications();
        } else {
            controller.view.disableSmsNotifications();
        }
        controller.loadingIndicator.hide();
    }
}
