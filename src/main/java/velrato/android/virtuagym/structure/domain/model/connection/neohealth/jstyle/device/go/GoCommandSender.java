package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;
import stubs.device.Band;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.virtuagym.structure.bluetooth.state.BluetoothConnectionState;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.setting.GoTimeFormat;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.user.GoDailyProgress;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.transfer.GoDataListView;

/**
 * Writes commands to the connected band. Settings go at once; data items are listed and sent
 * together by refresh(), which starts the transfer the band then reports on (see
 * BluetoothConnectionState). Commands are byte packets: the first byte is the command.
 */
public class GoCommandSender implements GoDataListView {

    public static final int ALERT_CALL = 0;
    public static final int ALERT_SMS = 1;
    public static final int ALERT_WHATSAPP = 2;

    private final NeoHealthDevice device;
    private final List<byte[]> items = new ArrayList<>();

    public GoCommandSender() {
        this(new GoDevice());
    }

    public GoCommandSender(NeoHealthDevice device) {
        this.device = device;
    }

    /** Gives the band its name, which it shows; it restarts under it. */
    public void showText(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[text.length + 1];
        packet[0] = 0x01;
        System.arraycopy(text, 0, packet, 1, text.length);
        write(packet);
    }

    public void setTimeFormat(GoTimeFormat.Format format) {
        write(new byte[]{0x02, (byte) (format == GoTimeFormat.Format._24_HOUR ? 24 : 12)});
    }

    public void setStepCount(int steps) {
        write(new byte[]{0x03, (byte) (steps >> 16), (byte) (steps >> 8), (byte) steps});
    }

    public void setDistanceUnit(DistanceUnit unit) {
        write(new byte[]{0x04, (byte) (unit == DistanceUnit.MILES ? 1 : 0)});
    }

    public void setDailyProgress(GoDailyProgress user) {
        write(new byte[]{0x05, (byte) (user.gender == Gender.MALE ? 1 : 0), (byte) user.age, (byte) user.heightCm,
                (byte) user.weightKg});
    }

    /** The day the band counts steps from. */
    public void setDate(CalendarDate date) {
        Calendar calendar = CalendarDate.toCalendar(date);
        write(new byte[]{0x06, (byte) (calendar.get(Calendar.YEAR) - 2000), (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) calendar.get(Calendar.DAY_OF_MONTH)});
    }

    /** Connects and makes the band show that a call, SMS or WhatsApp message came in. */
    public void alert(final int kind) {
        new BluetoothConnectionState(device).observeConnected().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean connected) {
                if (connected) {
                    write(new byte[]{0x07, (byte) kind});
                }
            }
        });
    }

    public void clear() {
        items.clear();
    }

    @Override
    public void addItem(byte[] item) {
        items.add(item);
    }

    /** Sends the listed items and starts the transfer. */
    public void refresh() {
        for (byte[] item : items) {
            write(item);
        }
        items.clear();
        write(new byte[]{0x7f});
    }

    public void close() {
        Band band = Band.find(device.getAddress());
        if (band != null) {
            band.disconnect();
        }
    }

    private void write(byte[] packet) {
        Band band = Band.find(device.getAddress());
        if (band != null) {
            band.write(packet);
        }
    }
}
