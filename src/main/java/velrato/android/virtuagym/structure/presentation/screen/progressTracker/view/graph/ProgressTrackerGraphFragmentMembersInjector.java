/*
 * Fills a ProgressTrackerGraphFragment's injectable fields. create stores a base injector and two
 * providers. Each injectMembers call lets the base injector fill the inherited
 * BaseProgressTrackerGraphFragment fields first, then sets presenter and colorProvider from the
 * providers. The instance must be a ProgressTrackerGraphFragment, or the cast fails.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;

import javax.inject.Provider;

public final class ProgressTrackerGraphFragmentMembersInjector implements MembersInjector {
  private final MembersInjector<BaseProgressTrackerGraphFragment> baseInjector;
  private final Provider<ProgressTrackerGraphPresenter> presenterProvider;
  private final Provider<ColorProvider> analyticsProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Casting null succeeds, so a null argument gets past the cast and is rejected by the
    // NullPointerException below.
    ProgressTrackerGraphFragment fragment = (ProgressTrackerGraphFragment)instance;
    if(fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The inherited fields are filled before the fragment's own two, so both levels are set when
      // the call returns.
      this.baseInjector.injectMembers(fragment);
      fragment.presenter = this.presenterProvider.get();
      // colorProvider comes from the provider stored as analyticsProvider; each provider's get is
      // called once per injected fragment.
      fragment.colorProvider = this.analyticsProvider.get();
    }
  }

  private ProgressTrackerGraphFragmentMembersInjector(MembersInjector<BaseProgressTrackerGraphFragment> baseInjector, Provider<ProgressTrackerGraphPresenter> presenterProvider, Provider<ColorProvider> analyticsProvider) {
    // The asserts run only when assertions are enabled; otherwise a null is stored and fails
    // later, inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProgressTrackerGraphFragment> create(MembersInjector<BaseProgressTrackerGraphFragment> baseInjector, Provider<ProgressTrackerGraphPresenter> presenterProvider, Provider<ColorProvider> analyticsProvider) {
    return new ProgressTrackerGraphFragmentMembersInjector(baseInjector, presenterProvider, analyticsProvider);
  }
}
