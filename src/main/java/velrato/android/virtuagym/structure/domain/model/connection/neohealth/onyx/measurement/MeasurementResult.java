/*
 * Holds one finished body-composition reading as a set of public final fields. Each field is
 * assigned once in the constructor, in declaration order. Nothing is validated or computed, so
 * null weights or out-of-range shares pass straight through to whoever reads them.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import velrato.android.common.structure.data.units.WeightValue;

/**
 * One weighing on the scale: weights in the user's unit, shares in percent.
 */
public final class MeasurementResult {

    public final WeightValue weight;
    public final float fat;
    public final WeightValue fatMass;
    public final WeightValue fatFreeMass;
    public final float bonemassPercent;
    public final WeightValue bonemass;
    public final float musclePercent;
    public final WeightValue muscleMass;
    public final int visceral;
    public final float bodyWater;
    public final int dailyCalorie;

    /**
     * Several neighbouring parameters share a type: fat, bonemassPercent, musclePercent and
     * bodyWater are floats, and the masses are WeightValue. Swapping two of them at a call site
     * therefore compiles without complaint.
     */
    public MeasurementResult(WeightValue weight, float fat, WeightValue fatMass, WeightValue fatFreeMass,
                             float bonemassPercent, WeightValue bonemass, float musclePercent, WeightValue muscleMass,
                             int visceral, float bodyWater, int dailyCalorie) {
        this.weight = weight;
        this.fat = fat;
        this.fatMass = fatMass;
        this.fatFreeMass = fatFreeMass;
        this.bonemassPercent = bonemassPercent;
        this.bonemass = bonemass;
        this.musclePercent = musclePercent;
        this.muscleMass = muscleMass;
        this.visceral = visceral;
        this.bodyWater = bodyWater;
        this.dailyCalorie = dailyCalorie;
    }
}
