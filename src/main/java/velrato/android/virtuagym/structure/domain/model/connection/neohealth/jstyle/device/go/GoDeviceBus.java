package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import stubs.device.Band;
import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

/**
 * What the band reports, one stream each: the transfer is complete (the sync day), the band is
 * not in range (false), its new name, and the number of items it has still to send.
 */
public final class GoDeviceBus extends BaseDataObject {

    static final PublishSubject<Object> settings = PublishSubject.create();
    static final PublishSubject<Object> status = PublishSubject.create();
    static final PublishSubject<Object> name = PublishSubject.create();
    static final PublishSubject<Object> sync = PublishSubject.create();

    public static Subscription subscribeToDeviceSettings(Action1 observer) {
        return subscribe(settings, observer);
    }

    public static Subscription subscribeToDeviceStatus(Action1 observer) {
        return subscribe(status, observer);
    }

    public static Subscription subscribeToDeviceName(Action1 observer) {
        return subscribe(name, observer);
    }

    public static Subscription subscribeToDeviceSync(Action1 observer) {
        return subscribe(sync, observer);
    }

    /** Tells that the paired band could not be reached. */
    public static void postNotInRange() {
        status.onNext(Boolean.FALSE);
    }

    /**
     * Hears a connected band: 0x81 + name (renamed), 0x82 + items left, 0x91 + days ago + the day's
     * steps (3 bytes, high first; a day with steps is stored as that day's "steps" body metric),
     * 0x83 (transfer complete, which makes today the device's sync day).
     */
    public static final class Answers implements Band.Listener {

        private final NeoHealthDevice device;

        public Answers(NeoHealthDevice device) {
            this.device = device;
        }

        @Override
        public void onNotify(byte[] packet) {
            switch (packet[0] & 0xff) {
                case 0x81:
                    name.onNext(new String(packet, 1, packet.length - 1, StandardCharsets.UTF_8));
                    break;
                case 0x82:
                    sync.onNext(packet[1] & 0xff);
                    break;
                case 0x91:
                    int steps = (packet[2] & 0xff) << 16 | (packet[3] & 0xff) << 8 | packet[4] & 0xff;
                    if (steps > 0) {
                        Calendar day = CalendarDate.toCalendar(CalendarDate.today());
                        day.add(Calendar.DAY_OF_MONTH, -packet[1]);
                        new BodyMetricsStore().saveOrUpdate(new BodyMetric(new UserProfile2().getActiveUserId(), "steps",
                                steps, CalendarDate.fromMillis(day.getTimeInMillis()), "", false));
                    }
                    break;
                case 0x83:
                    device.setLastSyncDate(CalendarDate.today());
                    settings.onNext(CalendarDate.today());
                    break;
                default:
                    break;
            }
        }
    }
}
