package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activity.creator.ActivityCreator;
import velrato.android.common.structure.domain.repository.activity.ActivityRepository;

/**
 * Sets the fields of a ActivityPlannerPageModel.
 */
public final class ActivityPlannerPageModel_MembersInjector implements MembersInjector<ActivityPlannerPageModel> {
    private final Provider<ActivityCreator> activityCreatorProvider;
    private final Provider<ActivityRepository> activityRepositoryProvider;

    private ActivityPlannerPageModel_MembersInjector(Provider<ActivityCreator> activityCreatorProvider, Provider<ActivityRepository> activityRepositoryProvider) {
        assert activityCreatorProvider != null;
        this.activityCreatorProvider = activityCreatorProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }

    @Override
    public void injectMembers(ActivityPlannerPageModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activityCreator = activityCreatorProvider.get();
        instance.activityRepository = activityRepositoryProvider.get();
    }

    public static MembersInjector<ActivityPlannerPageModel> create(Provider<ActivityCreator> activityCreatorProvider, Provider<ActivityRepository> activityRepositoryProvider) {
        return new ActivityPlannerPageModel_MembersInjector(activityCreatorProvider, activityRepositoryProvider);
    }
}
