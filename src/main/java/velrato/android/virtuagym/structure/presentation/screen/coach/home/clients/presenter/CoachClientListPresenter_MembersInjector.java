/*
 * Fills a presenter's package-private fields from five providers. injectMembers() checks the
 * target, then asks each provider once and stores the result. The view field is not among them;
 * the fragment assigns it itself. create() builds the injector from the providers, which the
 * constructor checks only when Java assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.model.CoachClientListModel;

public final class CoachClientListPresenter_MembersInjector implements MembersInjector<CoachClientListPresenter> {
  private final Provider<CoachClientListModel> modelProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<SyncEvents> syncEventsProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  @Override
  public void injectMembers(CoachClientListPresenter instance) {
    // A null target fails at once with a clear message, instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injected presenter, in this order; whether the same object
    // comes back across presenters depends on the provider, not on this code.
    instance.model = modelProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.syncEvents = syncEventsProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  private CoachClientListPresenter_MembersInjector(Provider<CoachClientListModel> modelProvider, Provider<Navigator> navigatorProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncEvents> syncEventsProvider, Provider<DialogFactory> dialogFactoryProvider) {
    // The assert is skipped unless the runtime enables assertions, so a null provider would then
    // go unnoticed until injectMembers() calls it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Public entry point, since the constructor is private.
   */
  public static MembersInjector<CoachClientListPresenter> create(Provider<CoachClientListModel> modelProvider, Provider<Navigator> navigatorProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncEvents> syncEventsProvider, Provider<DialogFactory> dialogFactoryProvider) {
    return new CoachClientListPresenter_MembersInjector(modelProvider, navigatorProvider, preferencesProvider, syncEventsProvider, dialogFactoryProvider);
  }
}
