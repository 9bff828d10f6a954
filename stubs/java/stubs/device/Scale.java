package stubs.device;

/**
 * Stand-in for the Onyx body-composition scale and its Bluetooth LE link (a device; no package
 * serves it). Placed "in range", the app connects to it; when someone steps on it, it sends one
 * 16-byte measurement packet: 0x4D, the user slot, gender (0x80 = male) with the age in the low 7
 * bits, height in cm, weight in tenths of a kg (2 bytes, high byte first), fat % in tenths (2),
 * bone mass in tenths of a kg (1), muscle % in tenths (2), visceral fat level (1), body water %
 * in tenths (2) and the daily calorie advice in kcal (2).
 */
public final class Scale {

    private static Scale inRange;

    private Band.Listener listener;

    public static void placeInRange(Scale scale) {
        inRange = scale;
    }

    /** The scale in range, or null. */
    public static Scale find() {
        return inRange;
    }

    public void connect(Band.Listener listener) {
        this.listener = listener;
    }

    public void disconnect() {
        listener = null;
    }

    /** Someone steps on the scale: it weighs and measures them and sends the packet. */
    public void measure(boolean male, int age, int heightCm, float weightKg, float fatPercent, float boneKg,
                        float musclePercent, int visceral, float waterPercent, int dailyKcal) {
        int weight = Math.round(weightKg * 10);
        int fat = Math.round(fatPercent * 10);
        int muscle = Math.round(musclePercent * 10);
        int water = Math.round(waterPercent * 10);
        byte[] packet = {0x4D, 0, (byte) ((male ? 0x80 : 0) | (age & 0x7f)), (byte) heightCm,
                (byte) (weight >> 8), (byte) weight, (byte) (fat >> 8), (byte) fat, (byte) Math.round(boneKg * 10),
                (byte) (muscle >> 8), (byte) muscle, (byte) visceral, (byte) (water >> 8), (byte) water,
                (byte) (dailyKcal >> 8), (byte) dailyKcal};
        if (listener != null) {
            listener.onNotify(packet);
        }
    }
}
