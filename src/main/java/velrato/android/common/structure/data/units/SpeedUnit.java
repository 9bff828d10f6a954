/*
 * Metric and imperial speed units, each holding a string resource id for the unit's name and
 * another returned as its format resource.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.R;

public enum SpeedUnit {

    KPH(R.string.speed_unit_metric, R.string.speed_metric),
    MPH(R.string.speed_unit_imperial, R.string.speed_imperial);

    private final int mNameResId;
    private final int mFormatResId;

    SpeedUnit(int nameResourceId, int formatResourceId) {
        mNameResId = nameResourceId;
        mFormatResId = formatResourceId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getFormatResourceId() {
        return mFormatResId;
    }
}
