/*
 * Dagger members injector that fills the three public fields of an existing Navigator, one
 * provider per field. create wraps the providers, and injectMembers reads each provider on every
 * call. It must run before the Navigator opens any screen, since every launch goes through the
 * activity field.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

public final class NavigatorFactory implements MembersInjector<Navigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<UserProfile2> domainProvider;
    private final Provider<ExternalIntentLauncher> mainUiProvider;

    @Override
    public final void injectMembers(Navigator instance) {
        // A null instance fails with an explicit message before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activity = this.activityProvider.get();
        instance.domain = this.domainProvider.get();
        instance.mainUi = this.mainUiProvider.get();
    }

    private NavigatorFactory(Provider<Activity> activityProvider, Provider<UserProfile2> domainProvider, Provider<ExternalIntentLauncher> mainUiProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider surfaces
        // as a NullPointerException in injectMembers.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert mainUiProvider != null;
        this.mainUiProvider = mainUiProvider;
    }

    public static MembersInjector<Navigator> create(Provider<Activity> activityProvider, Provider<UserProfile2> domainProvider, Provider<ExternalIntentLauncher> mainUiProvider) {
        return new NavigatorFactory(activityProvider, domainProvider, mainUiProvider);
    }
}
