/*
 * Fills the repository field of an existing HistoryCardOptions from a provider given to create().
 * Each injectMembers call asks the provider again, so whether options objects share one repository
 * depends on that provider.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryCardOptions_MembersInjector implements MembersInjector<HistoryCardOptions> {
  private final Provider<HistoryCardRepository> repositoryProvider;

  @Override
  public void injectMembers(HistoryCardOptions instance) {
    // A null target gets a NullPointerException with a clear message instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  private HistoryCardOptions_MembersInjector(Provider<HistoryCardRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HistoryCardOptions> create(Provider<HistoryCardRepository> repositoryProvider) {
    return new HistoryCardOptions_MembersInjector(repositoryProvider);
  }
}
