package velrato.android.common.structure.domain.model.definition.strength;

import velrato.android.common.structure.data.units.WeightValue;

/**
 * One set of a strength exercise: how many repetitions or seconds (unit) and with what weight.
 */
public final class StrengthSet {
    public final int reps;
    public final WeightValue weight;
    public final MeasurementType unit;

    public StrengthSet(int reps, WeightValue weight, MeasurementType unit) {
        this.reps = reps;
        this.weight = weight;
        this.unit = unit;
    }
}
