package velrato.android.common.structure.domain.repository.activitydefinition;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

/**
 * What the component injects into a ActivityDefinitionRepository; nothing reads it yet.
 */
public class ActivityDefinitionRepository extends DatabaseAccessor {
    ActivityDefinitionMapper activityDefinitionMapper;
}
