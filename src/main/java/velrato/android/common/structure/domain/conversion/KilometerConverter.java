/*
 * Converts kilometres to miles by dividing by 1.60934, so 10 km gives about 6.21.
 */
package velrato.android.common.structure.domain.conversion;

public final class KilometerConverter {

    public static float toMiles(float kilometers) {
        return kilometers / 1.60934f;
    }
}
