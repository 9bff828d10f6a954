package velrato.android.common.structure.domain.repository.activity;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

/**
 * What the component injects into a ActivityDataMapper; nothing reads it yet.
 */
public class ActivityDataMapper extends DatabaseAccessor {
    ActivityMapper activityMapper;
    UserProfile2 userProfile;
}
