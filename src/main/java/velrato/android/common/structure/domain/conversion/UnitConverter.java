/*
 * Converts kilograms to pounds by multiplying by 2.2046225.
 */
package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.data.units.WeightValue;

/** Weight conversion, kilograms to pounds. */
public final class UnitConverter {

    public static float kgToLbs(float kilograms) {
        return kilograms * 2.2046225f;
    }

    /**
     * The input's unit is not read; its value is taken as kilograms, so 10 becomes about 22.05
     * LBS.
     */
    public static WeightValue toImperial(WeightValue weight) {
        return new WeightValue(kgToLbs(weight.value), WeightUnit.LBS);
    }
}
