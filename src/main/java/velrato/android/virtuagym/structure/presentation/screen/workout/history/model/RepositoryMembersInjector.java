/*
 * Dagger members injector that fills the repository field of a WorkoutHistoryInteractor, asking
 * the provider once per injectMembers call; create is the factory entry point, and a null instance
 * fails with a NullPointerException before any field is touched.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryMembersInjector implements MembersInjector<WorkoutHistoryInteractor> {
    private final Provider<WorkoutHistoryRepository> repositoryProvider;

    @Override
    public void injectMembers(WorkoutHistoryInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }

    public static MembersInjector<WorkoutHistoryInteractor>
    create(Provider<WorkoutHistoryRepository> repositoryProvider) {
        return new RepositoryMembersInjector(repositoryProvider);
    }
    
    private RepositoryMembersInjector(Provider<WorkoutHistoryRepository> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
}
