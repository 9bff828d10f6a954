package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

/**
 * One row of the measurement list: the metric's key, its title and its value with the unit.
 * A disabled row shows "-".
 */
public final class MeasurementItem {

    public final String key;
    public final String title;
    public final String value;
    public final boolean enabled;

    public MeasurementItem(String key, String title, String value, boolean enabled) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
    }
}
