/*
 * Fills a ProgressTrackerListFragment's injectable fields. create keeps a base injector plus
 * presenter and adapter providers. injectMembers first runs the base injector for the
 * BaseProgressTrackerListFragment fields, then assigns presenter and adapter from one get call
 * each. Passing anything other than this fragment type fails at the cast.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListAdapter;

import javax.inject.Provider;

public final class ProgressTrackerListFragmentMembersInjector implements MembersInjector {
  private final MembersInjector<BaseProgressTrackerListFragment> baseInjector;
  private final Provider<ProgressTrackerListPresenter> presenterProvider;
  private final Provider<ProgressTrackerListAdapter> adapterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A null instance passes the cast unchanged and is then rejected with a NullPointerException.
    ProgressTrackerListFragment fragment = (ProgressTrackerListFragment)instance;
    if(fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The base class fields are set first; presenter and adapter follow, so the fragment is
      // fully filled once the call returns.
      this.baseInjector.injectMembers(fragment);
      fragment.presenter = this.presenterProvider.get();
      // The adapter is obtained here on each injection, never built by the fragment itself in the
      // shown code.
      fragment.adapter = this.adapterProvider.get();
    }
  }

  private ProgressTrackerListFragmentMembersInjector(MembersInjector<BaseProgressTrackerListFragment> baseInjector, Provider<ProgressTrackerListPresenter> presenterProvider, Provider<ProgressTrackerListAdapter> adapterProvider) {
    // These checks only take effect with assertions on; without them a null provider is kept and
    // fails in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProgressTrackerListFragment> create(MembersInjector<BaseProgressTrackerListFragment> baseInjector, Provider<ProgressTrackerListPresenter> presenterProvider, Provider<ProgressTrackerListAdapter> adapterProvider) {
    return new ProgressTrackerListFragmentMembersInjector(baseInjector, presenterProvider, adapterProvider);
  }
}
