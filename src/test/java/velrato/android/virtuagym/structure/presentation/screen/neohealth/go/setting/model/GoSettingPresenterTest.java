/*
 * Exercises GoSettingPresenter.syncDevice against the stub Band. setUp puts the band in range,
 * pairs it, injects the presenter with providers that build fresh collaborators, and subscribes
 * one recorder to four GoDeviceBus streams, so events holds every bus event in arrival order
 * whichever stream emitted it. tearDown unsubscribes and removes the band from range, so neither
 * leaks into the next test. Each test calls syncDevice, idles the main looper so the sync's posted
 * work finishes, then inspects what the band received and what was recorded.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import stubs.device.Band;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoCommandSender;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDeviceBus;

/** The Go band sync as the settings screen starts it: what the band is sent and what it reports. */
@RunWith(RobolectricTestRunner.class)
public class GoSettingPresenterTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh band with empty
     * settings, transfers and received commands.
     */
    private final Band band = new Band("C0:FF:EE:00:00:01", "NH-GO ");
    /**
     * The recorded events mix types, as the assertions show: Integer counts, a Boolean for
     * reachability, the name String and a CalendarDate.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * All four bus subscriptions go into one composite so tearDown can drop them with a single
     * clear.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private GoSettingPresenter presenter;

    @Before
    public void setUp() {
        Band.placeInRange(band);
        new GoDevice().pair(band.address);
        presenter = new GoSettingPresenter();
        // Every provider's get builds a new object, and the distance unit is fixed to kilometres.
        GoSettingPresenterInjector.create(new Provider<GoDevice>() {
            public GoDevice get() { return new GoDevice(); }
        }, new Provider<BluetoothConnectionState>() {
            public BluetoothConnectionState get() { return new BluetoothConnectionState(); }
        }, new Provider<GoCommandSender>() {
            public GoCommandSender get() { return new GoCommandSender(); }
        }, new Provider<UserProfile2>() {
            public UserProfile2 get() { return new UserProfile2(); }
        }, new Provider<DistanceUnit>() {
            public DistanceUnit get() { return DistanceUnit.KM; }
        }).injectMembers(presenter);
        // The same recorder is used on all four streams, so indices in events follow the overall
        // emission order rather than any one stream.
        Action1<Object> record = new Action1<Object>() {
            @Override
            public void call(Object event) {
                events.add(event);
            }
        };
        subscriptions.add(GoDeviceBus.subscribeToDeviceSync(record));
        subscriptions.add(GoDeviceBus.subscribeToDeviceSettings(record));
        subscriptions.add(GoDeviceBus.subscribeToDeviceStatus(record));
        subscriptions.add(GoDeviceBus.subscribeToDeviceName(record));
    }

    @After
    public void tearDown() {
        // clear unsubscribes every recorder; a left-over subscription would keep appending events
        // from later tests' syncs.
        subscriptions.clear();
        Band.removeFromRange(band.address);
    }

    @Test
    public void syncSendsTheSettingsAndOneItemPerDayThenCountsDownToDone() {
        AppConfig.prefs.setInt("device.neo_health_go.daily_target", 8000);
        // The start date is two days before today, measured in milliseconds from today's start.
        CalendarDate twoDaysAgo = new CalendarDate(CalendarDate.today().getMillis() - TimeUnit.DAYS.toMillis(2), TimeUnit.MILLISECONDS);
        GoDevice.setStartDate(twoDaysAgo);

        presenter.syncDevice();
        shadowOf(Looper.getMainLooper()).idle();

        // Each stored settings command begins with the same byte it is keyed under in
        // band.settings, as both assertions show.
        assertArrayEquals(new byte[]{0x03, 0, 0x1f, 0x40}, band.settings.get(0x03));
        assertArrayEquals(new byte[]{0x04, 0}, band.settings.get(0x04));
        // The whole sync reaches the band as a single transfer of items.
        assertEquals(1, band.transfers.size());
        // the default settings, then days 0..3: a start two days ago counts 3 days and the loop adds one more
        List<byte[]> items = band.transfers.get(0);
        assertEquals(5, items.size());
        // Item 0 is the default-settings item and item 4 is the last day, whose second byte is the
        // day index 3.
        assertArrayEquals(new byte[]{0x10}, items.get(0));
        assertArrayEquals(new byte[]{0x11, 3}, items.get(4));
        // Seven events: the countdown from the 5 items down to 0 makes six, at indices 0 to 5, and
        // the new start date at index 6 makes the seventh.
        assertEquals(7, events.size());
        assertEquals(5, events.get(0));
        assertEquals(0, events.get(5));
        assertEquals(CalendarDate.today().getMillis(), ((CalendarDate) events.get(6)).getMillis());
        // After a successful sync the stored start date moves to today, and a fresh GoDevice no
        // longer reports a pending sync.
        assertEquals(CalendarDate.today().getMillis(), new GoDevice().getStartDate().getMillis());
        assertFalse(new GoDevice().needsSync());
    }

    @Test
    public void aPendingRenameIsSentFirstAndTheBandRestartsUnderTheNewName() {
        // A stored name that differs from the band's current name, together with pendingReconnect,
        // makes the rename the sync's first step.
        AppConfig.prefs.setString("device.neo_health_go.name", "NH-GO RUN");
        presenter.pendingReconnect = true;

        presenter.syncDevice();
        shadowOf(Looper.getMainLooper()).idle();

        // The rename is applied and announced first, the band drops its connection, and no day
        // items are transferred in this sync.
        assertEquals("NH-GO RUN", band.name);
        assertEquals("NH-GO RUN", events.get(0));
        assertFalse(band.isConnected());
        assertTrue(band.transfers.isEmpty());
    }

    @Test
    public void aBandOutOfRangeIsReportedAndSentNothing() {
        // The band leaves range before the sync, so the first event is FALSE and band.received
        // shows that no command at all was sent.
        Band.removeFromRange(band.address);

        presenter.syncDevice();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, events.get(0));
        assertTrue(band.received.isEmpty());
    }
}
