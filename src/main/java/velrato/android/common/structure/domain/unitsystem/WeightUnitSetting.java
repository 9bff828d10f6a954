package velrato.android.common.structure.domain.unitsystem;

/** The user's weight unit: kilograms or pounds. */
public enum WeightUnitSetting {
    METRIC,
    IMPERIAL
}
