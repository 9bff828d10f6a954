/*
 * Completes a WorkoutDataMapper after construction: injectMembers rejects a null target, lets the
 * supertype injector set the inherited fields, then fills workoutModelMapper and
 * activityDataMapper from their providers, in that order. The three collaborators come in through
 * create() and are held for the injector's lifetime, and the providers are asked again on each
 * injection.
 */
package velrato.android.common.structure.domain.repository.workout;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.workout.WorkoutModelMapper;
import velrato.android.common.structure.domain.repository.activity.ActivityDataMapper;

/**
 * Sets the fields of a WorkoutDataMapper, after its supertype's.
 */
public final class WorkoutDataMapper_MembersInjector implements MembersInjector<WorkoutDataMapper> {
    /**
     * The wildcard lets an injector written for any supertype, such as DatabaseAccessor, handle
     * the inherited fields.
     */
    private final MembersInjector<? super WorkoutDataMapper> supertypeInjector;
    private final Provider<WorkoutModelMapper> workoutModelMapperProvider;
    private final Provider<ActivityDataMapper> activityDataMapperProvider;

    private WorkoutDataMapper_MembersInjector(MembersInjector<? super WorkoutDataMapper> supertypeInjector, Provider<WorkoutModelMapper> workoutModelMapperProvider, Provider<ActivityDataMapper> activityDataMapperProvider) {
        // These checks run only with assertions enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutModelMapperProvider != null;
        this.workoutModelMapperProvider = workoutModelMapperProvider;
        assert activityDataMapperProvider != null;
        this.activityDataMapperProvider = activityDataMapperProvider;
    }

    @Override
    public void injectMembers(WorkoutDataMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Direct assignment works because both fields are package-private and this class shares
        // their package.
        instance.workoutModelMapper = workoutModelMapperProvider.get();
        instance.activityDataMapper = activityDataMapperProvider.get();
    }

    public static MembersInjector<WorkoutDataMapper> create(MembersInjector<? super WorkoutDataMapper> supertypeInjector, Provider<WorkoutModelMapper> workoutModelMapperProvider, Provider<ActivityDataMapper> activityDataMapperProvider) {
        return new WorkoutDataMapper_MembersInjector(supertypeInjector, workoutModelMapperProvider, activityDataMapperProvider);
    }
}
