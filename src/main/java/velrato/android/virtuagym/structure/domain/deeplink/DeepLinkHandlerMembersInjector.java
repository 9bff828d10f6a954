/*
 * Sets DeepLinkHandler's five package-private fields from their providers. injectMembers rejects a
 * null target, then assigns the activity, navigator, nutrition prompt, URL launcher and context,
 * with one get() per field on each call. Instances are built only through create, which passes its
 * arguments to the private constructor in the same order.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;
import javax.inject.Provider;

public final class DeepLinkHandlerMembersInjector implements MembersInjector<DeepLinkHandler> {
  /**
   * Supplies the activity that handleDeepLink hands to ActivityInjector.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Provides the value stored as appNavigator, which the "/fitness/app/food" link uses.
   */
  private final Provider<NutritionAppPrompt> appNavigatorProvider;

  private final Provider<ExternalIntentLauncher> urlLauncherProvider;

  private final Provider<Context> contextProvider;

  @Override
  public final void injectMembers(DeepLinkHandler instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so the handler receives whatever each provider returns
    // at that moment.
    instance.activity = activityProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appNavigator = appNavigatorProvider.get();
    instance.urlLauncher = urlLauncherProvider.get();
    instance.context = contextProvider.get();
  }

  private DeepLinkHandlerMembersInjector(
      Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<NutritionAppPrompt> appNavigatorProvider, Provider<ExternalIntentLauncher> urlLauncherProvider, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is kept and
    // shows up as a NullPointerException in injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert appNavigatorProvider != null;
    this.appNavigatorProvider = appNavigatorProvider;
    assert urlLauncherProvider != null;
    this.urlLauncherProvider = urlLauncherProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeepLinkHandler> create(
      Provider<Activity> activityProvider, Provider<Navigator> navigatorProvider, Provider<NutritionAppPrompt> appNavigatorProvider, Provider<ExternalIntentLauncher> urlLauncherProvider, Provider<Context> contextProvider) {
    return new DeepLinkHandlerMembersInjector(activityProvider, navigatorProvider, appNavigatorProvider, urlLauncherProvider, contextProvider);
  }
}
