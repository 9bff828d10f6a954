package velrato.android.common.structure.domain.model.activity.creator;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoModel;
import velrato.android.common.structure.domain.repository.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository;

/**
 * What the component injects into a ActivityCreator; nothing reads it yet.
 */
public class ActivityCreator {
    ActivityDefinitionRepository activityDefinitionRepository;
    ActivityDataMapper activityDataMapper;
    SpeedUnit speedUnit;
    DistanceUnit distanceUnit;
    WeightUnit weightUnit;
    UserProfile2 userProfile;
    ActivityInfoModel activityInfoModel;
}
