/*
 * Dagger members injector for ChallengeDataSource. It holds a Provider of UserProfile2, and on
 * each injectMembers call it asks that provider for a user and writes the user into the target's
 * userDetails field.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.data;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;

public final class ChallengeDataSource_MembersInjector implements MembersInjector<ChallengeDataSource> {
  private final Provider<UserProfile2> userDetailsProvider;

  @Override
  public void injectMembers(ChallengeDataSource instance) {
    if (instance == null) {
      // A null target is rejected before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether two sources share one user depends on the
    // provider's scope.
    instance.userDetails = userDetailsProvider.get();
  }

  private ChallengeDataSource_MembersInjector(Provider<UserProfile2> userDetailsProvider) {
    assert userDetailsProvider != null;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<ChallengeDataSource> create(Provider<UserProfile2> userDetailsProvider) {
    return new ChallengeDataSource_MembersInjector(userDetailsProvider);
  }
}
