/*
 * Dagger members injector that sets the five package-private fields of a NutritionAppPrompt, which
 * it can reach because it shares that package. create wraps one provider per field, and
 * injectMembers reads each provider once per call. It must run before show, since show's two
 * branches between them read all five fields: the launch branch uses activity, navigator and
 * stringResolver, and the upsell branch uses stringResolver, dialogFactory and navigation.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

public final class NutritionAppPromptFactory implements MembersInjector<NutritionAppPrompt> {
    private final Provider<ExternalIntentLauncher> navigatorProvider;
    private final Provider<Preferences> stringResolverProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;
    private final Provider<Navigator> navigationProvider;
    private final Provider<Activity> activityProvider;

    @Override
    public final void injectMembers(NutritionAppPrompt instance) {
        // A null instance throws with an explicit message before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = this.navigatorProvider.get();
        instance.stringResolver = this.stringResolverProvider.get();
        instance.dialogFactory = this.dialogFactoryProvider.get();
        instance.navigation = this.navigationProvider.get();
        instance.activity = this.activityProvider.get();
    }

    private NutritionAppPromptFactory(Provider<ExternalIntentLauncher> navigatorProvider, Provider<Preferences> stringResolverProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigationProvider, Provider<Activity> activityProvider) {
        // The asserts apply only with assertions enabled; otherwise a null provider is first
        // noticed as a NullPointerException when injectMembers calls get.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert navigationProvider != null;
        this.navigationProvider = navigationProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * Argument order matches the constructor; each provider has a distinct type, so a mix-up fails
     * to compile.
     */
    public static MembersInjector<NutritionAppPrompt> create(Provider<ExternalIntentLauncher> navigatorProvider, Provider<Preferences> stringResolverProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigationProvider, Provider<Activity> activityProvider) {
        return new NutritionAppPromptFactory(navigatorProvider, stringResolverProvider, dialogFactoryProvider, navigationProvider, activityProvider);
    }
}
