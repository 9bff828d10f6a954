/*
 * Dagger members injector for CheckInBarcodeCreatePresenter. create stores an interactor provider
 * and a navigator provider, and injectMembers sets the presenter's two public injected fields from
 * them. The view and subscriptions fields are left alone, because the activity supplies the view
 * and the field initializer already builds the subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;

import javax.inject.Provider;

public final class CheckInBarcodeCreatePresenterMembersInjector
        implements MembersInjector {
    private final Provider<CheckInBarcodeCreateInteractor> interactorProvider;
    private final Provider<Navigator> navigatorProvider;

    @Override
    public final void injectMembers(Object o) {
        // A null argument passes the cast, so the explicit check is what stops injection into
        // null.
        CheckInBarcodeCreatePresenter instance = (CheckInBarcodeCreatePresenter) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Because the interactor is itself member-injected, its provider must return an interactor
        // whose own fields are already filled.
        instance.interactor = interactorProvider
                .get();
        instance.navigator = navigatorProvider.get();
    }

    private CheckInBarcodeCreatePresenterMembersInjector(
            Provider<CheckInBarcodeCreateInteractor> interactorProvider,
            Provider<Navigator> navigatorProvider) {
        // These checks only take effect with assertions enabled; a null provider otherwise
        // surfaces as a NullPointerException at injection time.
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The only public entry point, since the constructor is private.
     */
    public static MembersInjector<CheckInBarcodeCreatePresenter> create(
            Provider<CheckInBarcodeCreateInteractor> interactorProvider,
            Provider<Navigator> navigatorProvider) {
        return new CheckInBarcodeCreatePresenterMembersInjector(interactorProvider,
                navigatorProvider);
    }
}
