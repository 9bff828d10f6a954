/*
 * Sets the activity mapper field of an existing WorkoutModelMapper: injectMembers rejects a null
 * target, then asks the stored provider for an ActivityMapper and writes it into the field.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

/**
 * Sets the fields of a WorkoutModelMapper.
 */
public final class WorkoutModelMapper_MembersInjector implements MembersInjector<WorkoutModelMapper> {
    private final Provider<ActivityMapper> activityMapperProvider;

    private WorkoutModelMapper_MembersInjector(Provider<ActivityMapper> activityMapperProvider) {
        assert activityMapperProvider != null;
        this.activityMapperProvider = activityMapperProvider;
    }

    @Override
    public void injectMembers(WorkoutModelMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether mappers share one ActivityMapper
        // depends on its binding.
        instance.activityMapper = activityMapperProvider.get();
    }

    public static MembersInjector<WorkoutModelMapper> create(Provider<ActivityMapper> activityMapperProvider) {
        return new WorkoutModelMapper_MembersInjector(activityMapperProvider);
    }
}
