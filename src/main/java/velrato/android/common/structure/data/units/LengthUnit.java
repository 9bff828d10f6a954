/*
 * Height units pairing a name string resource with a short literal label; UserProfile2.setHeight
 * sets the length-metric flag when the unit is CM.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.R;

public enum LengthUnit {
    CM(R.string.cm, "cm"),
    INCH(R.string.inch, "inch");

    private int mNameResId;
    private String mInitial;

    LengthUnit(int nameResourceId, String initial) {
        mNameResId = nameResourceId;
        mInitial = initial;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getInitial() {
        return mInitial;
    }
}
