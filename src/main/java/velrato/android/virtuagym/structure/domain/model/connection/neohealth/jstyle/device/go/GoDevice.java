package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

/**
 * The Go band: its name, daily step target and notification switches as the app stores them
 * (settings "device.neo_health_go.*"), and its pairing and sync state.
 */
public class GoDevice extends NeoHealthDevice {

    static final String PREFIX = "device.neo_health_go";

    public GoDevice() {
        super(PREFIX);
    }

    public static String getDefaultDeviceName() {
        return "NH-GO ";
    }

    public static String getDeviceName() {
        return AppConfig.prefs.getString(PREFIX + ".name", getDefaultDeviceName());
    }

    /** The part of the name the user picks, after "NH-GO ". */
    public static String getNameSuffix() {
        return getDeviceName().substring(Math.min(getDefaultDeviceName().length(), getDeviceName().length()));
    }

    public static boolean supportsDeviceName() {
        return true;
    }

    public static int getTargetSteps() {
        return AppConfig.prefs.getInt(PREFIX + ".daily_target", 0);
    }

    public static int getDailyTarget() {
        return getTargetSteps();
    }

    public static void setStartDate(CalendarDate date) {
        new GoDevice().setLastSyncDate(date);
    }

    /** The switch of forwarding one app's notifications ("call", "sms", "whatsapp") to the band. */
    public static String notificationKey(String app) {
        return PREFIX + "enable." + app + ".notification";
    }

    public static void disableCallNotifications() {
        AppConfig.prefs.setBoolean(notificationKey("call"), false);
    }

    public static void disableWhatsappNotifications() {
        AppConfig.prefs.setBoolean(notificationKey("whatsapp"), false);
    }

    public static void disableSmsNotifications() {
        AppConfig.prefs.setBoolean(notificationKey("sms"), false);
    }
}
