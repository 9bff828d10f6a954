/*
 * A height, as a number plus the length unit it is measured in.
 */
package velrato.android.common.structure.data.units;

public final class Height {

    public final float value;
    public final LengthUnit unit;

    public Height(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}
