/*
 * Fills the single injected field of ProgressTrackerDataProvider from its provider. The factory
 * calls injectMembers right after constructing an instance, and each call asks the provider again.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;

/**
 * Sets the injected fields of a ProgressTrackerDataProvider, one provider each.
 */
public final class ProgressTrackerDataProvider_MembersInjector implements MembersInjector<ProgressTrackerDataProvider> {

  private final Provider<UnitsProvider> unitsProviderProvider;

  @Override
  public final void injectMembers(ProgressTrackerDataProvider instance) {
    // A null instance is rejected with an explicit message before any field write is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.unitsProvider = unitsProviderProvider.get();
  }

  private ProgressTrackerDataProvider_MembersInjector(
      Provider<UnitsProvider> unitsProviderProvider) {
    assert unitsProviderProvider != null;
    this.unitsProviderProvider = unitsProviderProvider;
  }

  public static MembersInjector<ProgressTrackerDataProvider> create(
      Provider<UnitsProvider> unitsProviderProvider) {
    return new ProgressTrackerDataProvider_MembersInjector(unitsProviderProvider);
  }
}
