package velrato.android.common.structure.domain.repository.workout;

import android.database.sqlite.SQLiteDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.workout.WorkoutModelMapper;
import velrato.android.common.structure.domain.repository.activity.ActivityRepository;

/**
 * Sets the fields of a WorkoutRepository, after its supertype's.
 */
public final class WorkoutRepository_MembersInjector implements MembersInjector<WorkoutRepository> {
    private final MembersInjector<? super WorkoutRepository> supertypeInjector;
    private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;
    private final Provider<WorkoutModelMapper> workoutModelMapperProvider;
    private final Provider<ActivityMapper> activityMapperProvider;
    private final Provider<ActivityRepository> activityRepositoryProvider;

    private WorkoutRepository_MembersInjector(MembersInjector<? super WorkoutRepository> supertypeInjector, Provider<SQLiteDatabase> sqLiteDatabaseProvider, Provider<WorkoutModelMapper> workoutModelMapperProvider, Provider<ActivityMapper> activityMapperProvider, Provider<ActivityRepository> activityRepositoryProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert sqLiteDatabaseProvider != null;
        this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
        assert workoutModelMapperProvider != null;
        this.workoutModelMapperProvider = workoutModelMapperProvider;
        assert activityMapperProvider != null;
        this.activityMapperProvider = activityMapperProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
    }

    @Override
    public void injectMembers(WorkoutRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.sqLiteDatabase = sqLiteDatabaseProvider.get();
        instance.workoutModelMapper = workoutModelMapperProvider.get();
        instance.activityMapper = activityMapperProvider.get();
        instance.activityRepository = activityRepositoryProvider.get();
    }

    public static MembersInjector<WorkoutRepository> create(MembersInjector<? super WorkoutRepository> supertypeInjector, Provider<SQLiteDatabase> sqLiteDatabaseProvider, Provider<WorkoutModelMapper> workoutModelMapperProvider, Provider<ActivityMapper> activityMapperProvider, Provider<ActivityRepository> activityRepositoryProvider) {
        return new WorkoutRepository_MembersInjector(supertypeInjector, sqLiteDatabaseProvider, workoutModelMapperProvider, activityMapperProvider, activityRepositoryProvider);
    }
}
