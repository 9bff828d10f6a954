package velrato.android.virtuagym.structure.domain.model.connection.neohealth;

import stubs.device.Band;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.CalendarDate;

/**
 * A band the user pairs with the app. Its pairing and sync state are settings under its key
 * prefix: "<prefix>.address" (set once paired) and "<prefix>.start_date", the day the next sync
 * starts from (the last sync's day).
 */
public abstract class NeoHealthDevice {

    private final String prefix;

    protected NeoHealthDevice(String prefix) {
        this.prefix = prefix;
    }

    public String getAddress() {
        return AppConfig.prefs.getString(prefix + ".address", null);
    }

    public void pair(String address) {
        AppConfig.prefs.setString(prefix + ".address", address);
    }

    public boolean isPaired() {
        return getAddress() != null;
    }

    /** Set up for use: paired. */
    public boolean isActive() {
        return isPaired();
    }

    /** Connected to the paired device now. */
    public boolean isConnected() {
        Band band = Band.find(getAddress());
        return band != null && band.isConnected();
    }

    /** Paired and not yet synced today. */
    public boolean needsSync() {
        return isPaired() && (AppConfig.prefs.getLong(prefix + ".start_date") <= 0
                || getLastSyncDate().isBefore(CalendarDate.today()));
    }

    public CalendarDate getLastSyncDate() {
        return getStartDate();
    }

    /** Today while the band was never synced. */
    public CalendarDate getStartDate() {
        long millis = AppConfig.prefs.getLong(prefix + ".start_date");
        return millis > 0 ? CalendarDate.fromMillis(millis) : CalendarDate.today();
    }

    public void setLastSyncDate(CalendarDate date) {
        AppConfig.prefs.setLong(prefix + ".start_date", date.getMillis());
    }
}
