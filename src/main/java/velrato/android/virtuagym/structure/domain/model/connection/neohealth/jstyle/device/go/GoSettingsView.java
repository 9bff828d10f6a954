/*
 * Runs a background step sync of a paired band. startSync waits on the band's connection stream,
 * and each time it reports connected, queues one step request per day from syncStartDate up to
 * today on a single GoCommandSender. refresh() then sends them followed by the end packet. The
 * band's answers are handled elsewhere.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import rx.functions.Action1;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.progresstracker.model.calculator.ProgressTrackerCalculator;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.activity.GoStepItem;

/**
 * Syncs a paired band in the background: connects and asks it for the steps of each day since the
 * start date, at most 30 days. The band's answers move its sync day to today.
 */
public class GoSettingsView {

    private final NeoHealthDevice device;
    /**
     * Defaults to today, which requests today's steps only: one item, day 0.
     */
    private CalendarDate syncStartDate = CalendarDate.today();

    public GoSettingsView() {
        this(new GoDevice());
    }

    protected GoSettingsView(NeoHealthDevice device) {
        this.device = device;
    }

    public void setSyncStartDate(CalendarDate date) {
        syncStartDate = date;
    }

    public void startSync() {
        final GoCommandSender sender = new GoCommandSender(device);
        new BluetoothConnectionState(device).observeConnected().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean connected) {
                if (connected) {
                    // syncStartDate is read when the band connects, not when startSync is called.
                    // If getDaysBetween gives 3, the loop adds days 0 to 3. The cap of 29 keeps
                    // the list to at most 30 items, and a negative count adds none, so only the
                    // end packet is sent.
                    int days = Math.min(new ProgressTrackerCalculator().getDaysBetween(syncStartDate, CalendarDate.today()), 29);
                    for (int i = 0; i <= days; i++) {
                        sender.addItem(new GoStepItem(i).item);
                    }
                    // refresh() empties the list after sending, so a later reconnect builds a
                    // fresh list instead of repeating earlier items.
                    sender.refresh();
                }
            }
        }, new ErrorLogger());
    }
}
