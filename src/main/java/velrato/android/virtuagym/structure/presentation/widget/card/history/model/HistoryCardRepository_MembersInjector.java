/*
 * Writes two fields of a HistoryCardRepository: userManager from a UserProfile2 provider and
 * period from a HistoryCardRowMapper provider. Both are fetched on every injectMembers call, and
 * the field named period holds the row mapper whose periodType chooses day or week bars.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;

public final class HistoryCardRepository_MembersInjector implements MembersInjector<HistoryCardRepository> {
  private final Provider<UserProfile2> userManagerProvider;
  private final Provider<HistoryCardRowMapper> periodProvider;

  @Override
  public void injectMembers(HistoryCardRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    // If the provider builds a new mapper on each call, as HistoryCardRowMapper_Factory does,
    // every repository gets its own periodType and changing it on one does not affect another.
    instance.period = periodProvider.get();
  }

  private HistoryCardRepository_MembersInjector(Provider<UserProfile2> userManagerProvider, Provider<HistoryCardRowMapper> periodProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert periodProvider != null;
    this.periodProvider = periodProvider;
  }

  public static MembersInjector<HistoryCardRepository> create(Provider<UserProfile2> userManagerProvider, Provider<HistoryCardRowMapper> periodProvider) {
    return new HistoryCardRepository_MembersInjector(userManagerProvider, periodProvider);
  }
}
