/*
 * Fills an ActivityDetailDependencies instance with an activity model and a repository, each taken
 * from its own provider on every injectMembers call. create is the only way to build one, and both
 * providers are expected to be non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

public final class ActivityDetailDependenciesMembersInjector implements MembersInjector<ActivityDetailDependencies> {
  private final Provider<ActivityModel> activityModelProvider;
  private final Provider<ActivityRepository> repositoryProvider;

  @Override
  public final void injectMembers(ActivityDetailDependencies instance) {
    // Rejects null before touching any field, so a null target fails with this message rather than
    // at the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a shared object or a new one is decided by the provider's binding,
    // not here.
    instance.activityModel = activityModelProvider.get();
    instance.repository = repositoryProvider.get();
  }

  private ActivityDetailDependenciesMembersInjector(Provider<ActivityModel> activityModelProvider, Provider<ActivityRepository> repositoryProvider) {
    assert activityModelProvider != null;
    this.activityModelProvider = activityModelProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActivityDetailDependencies> create(Provider<ActivityModel> activityModelProvider, Provider<ActivityRepository> repositoryProvider) {
    return new ActivityDetailDependenciesMembersInjector(activityModelProvider, repositoryProvider);
  }
}
