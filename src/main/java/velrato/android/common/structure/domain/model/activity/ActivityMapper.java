package velrato.android.common.structure.domain.model.activity;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;

/**
 * What the component injects into a ActivityMapper; nothing reads it yet.
 */
public class ActivityMapper extends CursorMapper {
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    WeightUnit weightUnit;
}
