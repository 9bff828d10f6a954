/*
 * Dagger members injector for the account presenter. create() wraps three providers, and
 * injectMembers pulls one value from each into the presenter's navigator, current user and mailer
 * fields. The presenter must pass through injectMembers before its menu listener runs, because the
 * listener dereferences navigator and mailer.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

public final class CoachHomeAccountPresenterFactory implements MembersInjector<CoachHomeAccountPresenter> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UserProfile2> currentUserProvider;
    private final Provider<ExternalIntentLauncher> mailerProvider;

    @Override
    public final void injectMembers(CoachHomeAccountPresenter instance) {
        // A null target fails at once with a NullPointerException rather than partway through the
        // assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether instances are shared depends on each
        // provider's binding.
        instance.navigator = navigatorProvider.get();
        instance.currentUser = currentUserProvider.get();
        instance.mailer = mailerProvider.get();
    }

    private CoachHomeAccountPresenterFactory(Provider<Navigator> navigatorProvider, Provider<UserProfile2> currentUserProvider, Provider<ExternalIntentLauncher> mailerProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider shows
        // up later, on the first injection.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert currentUserProvider != null;
        this.currentUserProvider = currentUserProvider;
        assert mailerProvider != null;
        this.mailerProvider = mailerProvider;
    }

    /**
     * The constructor is private, so this factory method is the only way to obtain the injector.
     */
    public static MembersInjector<CoachHomeAccountPresenter> create(Provider<Navigator> navigatorProvider, Provider<UserProfile2> currentUserProvider, Provider<ExternalIntentLauncher> mailerProvider) {
        return new CoachHomeAccountPresenterFactory(navigatorProvider, currentUserProvider, mailerProvider);
    }
}
