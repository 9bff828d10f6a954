package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.model.packet;

/**
 * A packet as the device sent it, for the log.
 */
public final class RawMeasurement {

    private final byte[] bytes;

    public RawMeasurement(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The bytes in hex, e.g. "4D 00 9E"; "null" when there are none. */
    @Override
    public String toString() {
        if (bytes == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xff));
        }
        return text.toString();
    }
}
