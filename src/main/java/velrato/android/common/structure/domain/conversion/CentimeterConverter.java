/*
 * Converts centimetres to inches by dividing by 2.54, so 254 cm gives 100.
 */
package velrato.android.common.structure.domain.conversion;

public final class CentimeterConverter {

    public static float toInches(float centimeters) {
        return centimeters / 2.54f;
    }
}
