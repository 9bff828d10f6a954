package velrato.android.common.structure.domain.model.definition.strength;

/**
 * What the sets of a strength exercise count: repetitions or seconds. The ordinal is the stored
 * set_type.
 */
public enum MeasurementType {
    REPS, SECONDS;

    public static MeasurementType fromSetType(int setType) {
        return setType == 1 ? SECONDS : REPS;
    }
}
