/*
 * Fills WorkoutLoader's two injected fields from Dagger providers. create builds the injector
 * once. Each injectMembers call then asks every provider for a value again, so whether loaders
 * share instances depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

import javax.inject.Provider;

public final class WorkoutLoaderMembersInjector implements MembersInjector<WorkoutLoader> {

    private final Provider<ActivityModel> repositoryProvider;
    private final Provider<ActivityRepository> dataSourceProvider;

    @Override
    public final void injectMembers(final WorkoutLoader instance) {
        // A null target throws a NullPointerException before any provider is queried, so no field
        // is left half-assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = this.repositoryProvider.get();
        instance.dataSource = this.dataSourceProvider.get();
    }

    public static MembersInjector<WorkoutLoader> create(
            final Provider<ActivityModel> repositoryProvider,
            final Provider<ActivityRepository> dataSourceProvider) {
        return new WorkoutLoaderMembersInjector(repositoryProvider, dataSourceProvider);
    }

    private WorkoutLoaderMembersInjector(
            final Provider<ActivityModel> repositoryProvider,
            final Provider<ActivityRepository> dataSourceProvider) {
        // These asserts run only when assertions are enabled. With them off, a null provider is
        // accepted here and fails later, inside injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }
}
