/*
 * Dagger members injector for the progress tracker presenter. It copies one value from each of
 * four providers into the presenter's store, navigator, colorProvider and dialogFactory fields.
 * store and dialogFactory are not among the fields ProgressTrackerPresenter declares, so they are
 * reached through its superclass.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * Sets the injected fields of a ProgressTrackerPresenter, one provider each.
 */
public final class ProgressTrackerPresenter_MembersInjector implements MembersInjector<ProgressTrackerPresenter> {

  private final Provider<BodyMetricsStore> storeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<BodyMetricDialogFactory> dialogFactoryProvider;

  @Override
  public final void injectMembers(ProgressTrackerPresenter instance) {
    // Rejected before any provider is called, so a failed call asks no provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.store = storeProvider.get();
    instance.navigator = navigatorProvider.get();
    // subscribe() reads colorProvider, so injection has to finish before the presenter is
    // subscribed.
    instance.colorProvider = colorProviderProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  private ProgressTrackerPresenter_MembersInjector(
      Provider<BodyMetricsStore> storeProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<ColorProvider> colorProviderProvider,
      Provider<BodyMetricDialogFactory> dialogFactoryProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and surfaces at injectMembers.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert colorProviderProvider != null;
    this.colorProviderProvider = colorProviderProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * The only way to obtain an injector; its parameter order matches the constructor's.
   */
  public static MembersInjector<ProgressTrackerPresenter> create(
      Provider<BodyMetricsStore> storeProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<ColorProvider> colorProviderProvider,
      Provider<BodyMetricDialogFactory> dialogFactoryProvider) {
    return new ProgressTrackerPresenter_MembersInjector(storeProvider, navigatorProvider, colorProviderProvider, dialogFactoryProvider);
  }
}
