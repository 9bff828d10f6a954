package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import velrato.android.common.structure.domain.model.activity.creator.ActivityCreator;
import velrato.android.common.structure.domain.repository.activity.ActivityRepository;

/**
 * What the component injects into a ActivityPlannerPageModel; nothing reads it yet.
 */
public class ActivityPlannerPageModel {
    ActivityCreator activityCreator;
    ActivityRepository activityRepository;
}
