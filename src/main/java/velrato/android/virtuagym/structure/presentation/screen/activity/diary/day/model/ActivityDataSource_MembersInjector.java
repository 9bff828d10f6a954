/*
 * Sets the user profile field of an ActivityDataSource from a provider. ActivityDataSource_Factory
 * runs this right after construction, so a source handed out by that factory already has its user.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;

/**
 * Sets the injected fields of an ActivityDataSource, one provider each.
 */
public final class ActivityDataSource_MembersInjector implements MembersInjector<ActivityDataSource> {
  private final Provider<UserProfile2> userProvider;

  /**
   * A null instance throws; otherwise the provider is asked once per call.
   */
  @Override
  public final void injectMembers(ActivityDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.user = userProvider.get();
  }

  private ActivityDataSource_MembersInjector(Provider<UserProfile2> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ActivityDataSource> create(Provider<UserProfile2> userProvider) {
    return new ActivityDataSource_MembersInjector(userProvider);
  }
}
