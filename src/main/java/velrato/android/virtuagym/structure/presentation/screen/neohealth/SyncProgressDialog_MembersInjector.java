/*
 * Puts the ColorProvider from its provider into a SyncProgressDialog's colorProvider field on each
 * injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.color.ColorProvider;

import javax.inject.Provider;

/**
 * Sets SyncProgressDialog's colour from its provider.
 */
public final class SyncProgressDialog_MembersInjector implements MembersInjector<SyncProgressDialog> {
  private final Provider<ColorProvider> colorProvider;

  private SyncProgressDialog_MembersInjector(Provider<ColorProvider> colorProvider) {
    // Stored without a check, so a null provider surfaces as a NullPointerException on the first
    // injectMembers.
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SyncProgressDialog> create(Provider<ColorProvider> colorProvider) {
    return new SyncProgressDialog_MembersInjector(colorProvider);
  }

  @Override public final void injectMembers(SyncProgressDialog instance) {
    // With no check up front, a null dialog throws NullPointerException at this field write, after
    // colorProvider.get() has already run.
    instance.colorProvider = colorProvider.get();
  }
}
