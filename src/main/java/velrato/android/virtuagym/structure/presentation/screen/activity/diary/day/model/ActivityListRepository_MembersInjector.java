/*
 * Sets the repository field of an ActivityListRepository, which holds an ActivityDataSource, from
 * a provider. Only that field is injected; the items list comes from the field initializer and is
 * not touched here.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of an ActivityListRepository, one provider each.
 */
public final class ActivityListRepository_MembersInjector implements MembersInjector<ActivityListRepository> {
  private final Provider<ActivityDataSource> repositoryProvider;

  /**
   * Throws on null before asking the provider. Each call asks the provider again and replaces the
   * previous source.
   */
  @Override
  public final void injectMembers(ActivityListRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  private ActivityListRepository_MembersInjector(Provider<ActivityDataSource> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActivityListRepository> create(Provider<ActivityDataSource> repositoryProvider) {
    return new ActivityListRepository_MembersInjector(repositoryProvider);
  }
}
