/*
 * Dagger members injector that fills ProgressTrackerFragment's four @Inject fields. create takes
 * the injector for the base class plus one Provider per field. injectMembers first lets the base
 * injector fill the inherited fields, then assigns each field from its provider's get call.
 * Whether the fragment receives shared or new instances therefore depends on how each provider was
 * bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerDataProvider;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerTabs;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import javax.inject.Provider;

public final class ProgressTrackerFragmentMembersInjector implements MembersInjector<ProgressTrackerFragment> {
  private final MembersInjector<BaseProgressTrackerFragment> baseMembersInjector;
  private final Provider<ProgressTrackerTabs> tabsProvider;
  private final Provider<ProgressTrackerDataProvider> dataProvider;
  private final Provider<ProgressTrackerPresenter> presenterProvider;
  private final Provider<ScreenTracker> tooltipPresenterProvider;

  private ProgressTrackerFragmentMembersInjector(
      MembersInjector<BaseProgressTrackerFragment> baseMembersInjector, 
      Provider<ProgressTrackerTabs> tabsProvider, 
      Provider<ProgressTrackerDataProvider> dataProvider, 
      Provider<ProgressTrackerPresenter> presenterProvider, 
      Provider<ScreenTracker> tooltipPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later with a NullPointerException in injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert tabsProvider != null;
    this.tabsProvider = tabsProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tooltipPresenterProvider != null;
    this.tooltipPresenterProvider = tooltipPresenterProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerFragment instance) {
    // A null fragment is rejected before any field is touched, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so inherited fields are set before the subclass fields.
    baseMembersInjector.injectMembers(instance);
    instance.tabs = tabsProvider.get();
    instance.dataProvider = dataProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tooltipPresenter = tooltipPresenterProvider.get();
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector.
   */
  public static MembersInjector<ProgressTrackerFragment> create(
      MembersInjector<BaseProgressTrackerFragment> baseMembersInjector, 
      Provider<ProgressTrackerTabs> tabsProvider, 
      Provider<ProgressTrackerDataProvider> dataProvider, 
      Provider<ProgressTrackerPresenter> presenterProvider, 
      Provider<ScreenTracker> tooltipPresenterProvider) {
    return new ProgressTrackerFragmentMembersInjector(baseMembersInjector, tabsProvider, dataProvider, presenterProvider, tooltipPresenterProvider);
  }
}
