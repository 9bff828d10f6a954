/*
 * Metric and imperial distance units, each holding a string resource id for its name and another
 * returned as its format resource; UserProfile2 chooses between them from the shared length-metric
 * flag.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.R;

public enum DistanceUnit {
    KM(R.string.distance_unit_metric, R.string.distance_metric),
    MILES(R.string.distance_unit_imperial, R.string.distance_imperial);

    private int mNameResId;
    private int mFormatResourceId;

    DistanceUnit(int nameResourceId, int formatResourceId) {
        mNameResId = nameResourceId;
        mFormatResourceId = formatResourceId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getFormatResourceId() {
        return mFormatResourceId;
    }
}
