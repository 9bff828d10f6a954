/*
 * Dagger members injector that fills a MeasurementPresenter's fields from four providers. create
 * wraps the providers, and injectMembers takes one value from each and assigns it. The view field
 * is not set here; the fragment sets it itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementInteractor;

import javax.inject.Provider;

public final class MeasurementPresenterMembersInjector implements MembersInjector {
    private final Provider<MeasurementInteractor> interactorProvider;
    private final Provider<ColorProvider> formatterProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UserProfile2> settingsProvider;

    /**
     * The cast runs before the null check. Casting null succeeds, so a null instance reaches the
     * check and gets this NullPointerException, while an object of another type fails earlier with
     * ClassCastException.
     */
    @Override
    public final void injectMembers(Object instance) {
        MeasurementPresenter target = (MeasurementPresenter) instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get asks its provider anew, so whether these objects are shared with other classes
        // depends on how the providers are scoped.
        target.interactor = interactorProvider.get();
        target.formatter = formatterProvider.get();
        target.navigator = navigatorProvider.get();
        target.settings = settingsProvider.get();
    }

    /**
     * The asserts fire only when assertions are enabled; otherwise a null provider is stored and
     * fails later inside injectMembers.
     */
    private MeasurementPresenterMembersInjector(Provider<MeasurementInteractor> interactorProvider, Provider<ColorProvider> formatterProvider, Provider<Navigator> navigatorProvider, Provider<UserProfile2> settingsProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The only way to build this injector, since the constructor is private.
     */
    public static MembersInjector<MeasurementPresenter> create(Provider<MeasurementInteractor> interactorProvider, Provider<ColorProvider> formatterProvider, Provider<Navigator> navigatorProvider, Provider<UserProfile2> settingsProvider) {
        return new MeasurementPresenterMembersInjector(interactorProvider, formatterProvider, navigatorProvider, settingsProvider);
    }
}
