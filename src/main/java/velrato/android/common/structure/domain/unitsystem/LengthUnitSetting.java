package velrato.android.common.structure.domain.unitsystem;

/** The user's length unit: centimetres and kilometres, or inches and miles. */
public enum LengthUnitSetting {
    METRIC,
    IMPERIAL
}
