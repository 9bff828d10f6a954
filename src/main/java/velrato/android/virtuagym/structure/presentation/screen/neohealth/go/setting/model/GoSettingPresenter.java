/*
 * Pushes the user's settings and recent step-day entries to a connected band each time the
 * Bluetooth connection reports connected. syncDevice subscribes to connectionState. On every true
 * emission it sends, in a fixed order, an optional name, the time format, a cleared list of
 * defaults, the target, the distance unit, body data, a start date and one step item per day, and
 * then calls refresh. pendingReconnect is shared with DeviceNameListener, which sets it, and
 * ReconnectCallback, which clears it. All injected fields must be set before syncDevice is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.progresstracker.model.calculator.ProgressTrackerCalculator;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.activity.GoStepItem;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.setting.GoDefaultSettings;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.setting.GoTimeFormat;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.user.GoDailyProgress;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.transfer.GoDataListView;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class GoSettingPresenter {

    public UserProfile2 userSettings;
    public GoDevice device;
    public GoCommandSender view;
    public BluetoothConnectionState connectionState;
    DistanceUnit stepCountStore;

    public boolean pendingReconnect;

    /**
     * Each syncDevice call adds one more subscription here, and DeviceNotInRangeCallback clears
     * them all.
     */
    public CompositeSubscription subscriptions;

    public GoSettingPresenter() {
        subscriptions = new CompositeSubscription();
    }

    public void syncDevice() {
        // A false emission does nothing, and stream errors go to ErrorLogger.
        subscriptions.add(this.connectionState.observeConnected().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean connected) {
                if (connected) {
                    // The name is sent only while the band is connected and a rename is pending.
                    if (device.isConnected() && pendingReconnect) {
                        view.showText(GoDevice.getDeviceName());
                    }

                    GoTimeFormat.Format timeFormat = UserProfile2.is24HourFormat() ?
                            GoTimeFormat.Format._24_HOUR : GoTimeFormat.Format._12_HOUR;
                    view.setTimeFormat(timeFormat);

                    // The defaults and step items added below come after this clear, so they are
                    // the content this pass sends.
                    view.clear();
                    view.addItem(new GoDefaultSettings().items);

                    view.setStepCount(GoDevice.getDailyTarget());
                    view.setDistanceUnit(stepCountStore);

                    // Weight is rounded to a whole number, so 72.5 becomes 73.
                    view.setDailyProgress(new GoDailyProgress(UserProfile2.getGender(),
                            UserProfile2.getAge(), UserProfile2.getHeightCm(),
                            Math.round(UserProfile2.getWeightMetric())));

                    CalendarDate date = device.getStartDate();
                    view.setDate(date);

                    // This is the same view object, used through its GoDataListView type for the
                    // step items.
                    GoDataListView dailyStepsListView = view;

                    ProgressTrackerCalculator progressTrackerCalculator = new ProgressTrackerCalculator();
                    int days = progressTrackerCalculator.getDaysBetween(date, CalendarDate.today()) + 1;

                    // With the cap, the loop below adds at most 30 items, numbered 0 to 29.
                    if (days > 29) {
                        days = 29;
                    }

                    // The loop adds days + 1 items numbered from 0. If getDaysBetween returns 3,
                    // days is 4 and items 0 to 4 are added.
                    for (int i = 0; i <= days; i++) {
                        GoStepItem item = new GoStepItem(i);
                        dailyStepsListView.addItem(item.item);
                    }

                    view.refresh();
                }
            }
        }, new ErrorLogger()));
    }
}
