/*
 * Closes the sync progress dialog, records today as the band's start date, stores steps as the
 * first selected progress-tracker metric and opens the progress tracker. neoHealthListener must
 * already exist, because it is dismissed without a null check.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import rx.functions.Action1;

public final class StepMetricCallback implements Action1 {

    final GoSettingController controller;

    public StepMetricCallback(GoSettingController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        controller.neoHealthListener.dismiss();
        GoDevice.setStartDate(CalendarDate.today());
        AppConfig.prefs.setString("usersettings.selected_metric_1", "steps");
        controller.resourceProvider.openProgressTracker(true);
    }
}
