package velrato.android.virtuagym.di.fragment;

import velrato.android.common.structure.domain.remote.club.ClubApi;
import velrato.android.virtuagym.structure.domain.activity.ActivityApi;
import velrato.android.virtuagym.structure.domain.model.connection.common.ConnectionManager;
import velrato.android.virtuagym.structure.domain.api.preferences.data.PreferencesStore;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestrator;
import velrato.android.virtuagym.structure.domain.challenge.ChallengeRepository;
import velrato.android.virtuagym.structure.domain.user.UserRepository;
import velrato.android.virtuagym.structure.domain.workout.WorkoutApi;

/**
 * Dependency Injection Component to inject dependencies into "random"
 * core classes
 */
public interface CoreInjector {

    /**
     * Injects the core dependencies for the given Club Api
     */
    void inject(ClubApi clubApi);

    /**
     * Injects the core dependencies for the given User Repository
     */
    void inject(UserRepository userRepository);

    /**
     * Injects the core dependencies for the given ConnectionRepository
     */
    void inject(ConnectionManager connectionRepository);

    /**
     * Injects the core dependencies for the given PreferencesStore
     */
    void inject(PreferencesStore preferencesStore);

    /**
     * Injects the core dependencies for the given SyncOrchestrator
     */
    void inject(SyncOrchestrator syncOrchestrator);

    /**
     * Injects the core dependencies for the given ActivityApi
     */
    void inject(ActivityApi activityApi);

    /**
     * Injects the core dependencies for the given ChallengeRepository
     */
    void inject(ChallengeRepository challengeRepo);

    /**
     * Injects the core dependencies for the given WorkoutApi
     */
    void inject(WorkoutApi workoutApi);
}
