package stubs.device;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Go or One wristband and its Bluetooth LE link (a device; no package serves it).
 * A band the app can reach is placed "in range"; the app connects to it by address, writes command
 * packets (byte 0 is the command) and gets the band's answers as notifications, as it would over
 * GATT. The band answers the way the real one does:
 * - 0x01 + name (UTF-8): takes the new name, answers 0x81 + name and drops the link to restart;
 * - 0x02..0x0F: a setting (time format, step target, unit, user data, date) or an alert of a call or
 *   message (0x07), kept as sent;
 * - 0x10..0x3F: an item it is asked for, kept until 0x7F (start the transfer); it then answers 0x82
 *   + the number of items left, from all of them down to 0, each count followed by the answer to the
 *   next item, and 0x83 when the transfer is complete. The steps of a day (0x11 + days ago, 0 is
 *   today) are answered 0x91 + days ago + the day's steps (3 bytes, high first), 0 for a day
 *   without steps.
 * Writes while not connected are lost.
 */
public final class Band {

    /** What the app hears from the band. */
    public interface Listener {
        void onNotify(byte[] packet);
    }

    private static final Map<String, Band> IN_RANGE = new LinkedHashMap<>();

    public final String address;
    public String name;
    /** Every packet written to the band, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** The last packet of each setting command. */
    public final Map<Integer, byte[]> settings = new LinkedHashMap<>();
    /** The steps counted on each day, as the band's step counter keeps them. */
    public final Map<LocalDate, Integer> steps = new LinkedHashMap<>();
    /** The items of each completed transfer. */
    public final List<List<byte[]>> transfers = new ArrayList<>();

    private final List<byte[]> items = new ArrayList<>();
    private Listener listener;

    public Band(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public static void placeInRange(Band band) {
        IN_RANGE.put(band.address, band);
    }

    public static void removeFromRange(String address) {
        Band band = IN_RANGE.remove(address);
        if (band != null) {
            band.disconnect();
        }
    }

    public static List<Band> scan() {
        return new ArrayList<>(IN_RANGE.values());
    }

    /** The band with this address if it is in range, else null. */
    public static Band find(String address) {
        return address == null ? null : IN_RANGE.get(address);
    }

    public boolean connect(Listener listener) {
        if (!IN_RANGE.containsKey(address)) {
            return false;
        }
        this.listener = listener;
        return true;
    }

    public boolean isConnected() {
        return listener != null;
    }

    public void disconnect() {
        listener = null;
        items.clear();
    }

    public void write(byte[] packet) {
        if (listener == null) {
            return;
        }
        received.add(packet);
        int command = packet[0] & 0xff;
        if (command == 0x01) {
            name = new String(packet, 1, packet.length - 1, StandardCharsets.UTF_8);
            notify(concat((byte) 0x81, name.getBytes(StandardCharsets.UTF_8)));
            disconnect();
        } else if (command < 0x10) {
            settings.put(command, packet);
        } else if (command < 0x40) {
            items.add(packet);
        } else if (command == 0x7f) {
            List<byte[]> transfer = new ArrayList<>(items);
            items.clear();
            for (int left = transfer.size(); left >= 0 && listener != null; left--) {
                notify(new byte[]{(byte) 0x82, (byte) left});
                if (left > 0) {
                    answer(transfer.get(transfer.size() - left));
                }
            }
            transfers.add(transfer);
            notify(new byte[]{(byte) 0x83});
        }
    }

    private void answer(byte[] item) {
        if (item[0] == 0x11) {
            int count = steps.getOrDefault(LocalDate.now().minusDays(item[1]), 0);
            notify(new byte[]{(byte) 0x91, item[1], (byte) (count >> 16), (byte) (count >> 8), (byte) count});
        }
    }

    private void notify(byte[] packet) {
        if (listener != null) {
            listener.onNotify(packet);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] packet = Arrays.copyOf(new byte[]{first}, rest.length + 1);
        System.arraycopy(rest, 0, packet, 1, rest.length);
        return packet;
    }
}
