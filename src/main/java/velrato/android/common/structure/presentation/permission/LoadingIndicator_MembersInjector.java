/*
 * Fills the package-visible activity field of a LoadingIndicator. The factory runs it after
 * construction, and it asks the provider anew on every injection.
 */
package velrato.android.common.structure.presentation.permission;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the indicator the screen it asks from.
 */
public final class LoadingIndicator_MembersInjector implements MembersInjector<LoadingIndicator> {
  private final Provider<FragmentActivity> activityProvider;

  private LoadingIndicator_MembersInjector(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(LoadingIndicator instance) {
    // A null instance throws before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites any activity already set on the instance.
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<LoadingIndicator> create(Provider<FragmentActivity> activityProvider) {
    return new LoadingIndicator_MembersInjector(activityProvider);
  }
}
