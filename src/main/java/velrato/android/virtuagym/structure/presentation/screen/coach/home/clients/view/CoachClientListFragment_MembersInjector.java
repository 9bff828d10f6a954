/*
 * Fills a client-list fragment's fields. injectMembers() rejects a null target and runs the
 * BaseFragment injector first. It then asks each of the four providers once and stores the result.
 * The fragment calls this from onCreate, and onCreateView relies on adapter and presenter being
 * set by then. create() builds the injector from the supertype injector and the providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progress.ProgressHandler;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter.CoachClientListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

public final class CoachClientListFragment_MembersInjector implements MembersInjector<CoachClientListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CoachClientListAdapter> adapterProvider;
  private final Provider<CoachClientListPresenter> presenterProvider;
  private final Provider<SearchFabPresenter> fabHelperProvider;
  private final Provider<ProgressHandler> progressHandlerProvider;

  @Override
  public void injectMembers(CoachClientListFragment instance) {
    // Checked first, so a null target fails with this message rather than inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked exactly once per injection, in field order.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.fabHelper = fabHelperProvider.get();
    instance.progressHandler = progressHandlerProvider.get();
  }

  private CoachClientListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CoachClientListAdapter> adapterProvider,
      Provider<CoachClientListPresenter> presenterProvider, Provider<SearchFabPresenter> fabHelperProvider, Provider<ProgressHandler> progressHandlerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at the first injectMembers().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fabHelperProvider != null;
    this.fabHelperProvider = fabHelperProvider;
    assert progressHandlerProvider != null;
    this.progressHandlerProvider = progressHandlerProvider;
  }

  public static MembersInjector<CoachClientListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CoachClientListAdapter> adapterProvider,
      Provider<CoachClientListPresenter> presenterProvider, Provider<SearchFabPresenter> fabHelperProvider, Provider<ProgressHandler> progressHandlerProvider) {
    return new CoachClientListFragment_MembersInjector(supertypeInjector, adapterProvider, presenterProvider, fabHelperProvider, progressHandlerProvider);
  }
}
