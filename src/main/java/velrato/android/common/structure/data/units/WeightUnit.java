/*
 * Weight units pairing a name string resource with a short literal label; UserProfile2 stores KG
 * versus LBS as the "profile.weight_uses_metric" flag.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.R;

public enum WeightUnit {
    KG(R.string.weight_unit_metric, "kg"),
    LBS(R.string.weight_unit_imperial, "lbs");

    private int mNameResId;
    private String mInitial;

    WeightUnit(int nameResourceId, String initial) {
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
