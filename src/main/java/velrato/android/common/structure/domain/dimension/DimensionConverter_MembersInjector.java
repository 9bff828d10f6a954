/*
 * Fills the preferences field of a DimensionConverter from a provider. The factory calls it right
 * after it constructs a converter. Because the constructor is private, create() is the only way to
 * get an injector.
 */
package velrato.android.common.structure.domain.dimension;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;

public final class DimensionConverter_MembersInjector implements MembersInjector<DimensionConverter> {
  private final Provider<Preferences> preferencesProvider;

  @Override
  public void injectMembers(DimensionConverter instance) {
    // A null target fails here with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether converters share one Preferences
    // depends on how that provider is bound.
    instance.preferences = preferencesProvider.get();
  }

  private DimensionConverter_MembersInjector(Provider<Preferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DimensionConverter> create(Provider<Preferences> preferencesProvider) {
    return new DimensionConverter_MembersInjector(preferencesProvider);
  }
}
