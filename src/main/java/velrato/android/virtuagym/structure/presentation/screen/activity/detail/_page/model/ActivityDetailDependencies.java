package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

/**
 * Where the detail page loads its activity from and writes it to.
 */
public final class ActivityDetailDependencies {

    public ActivityModel activityModel;
    public ActivityRepository repository;
}
