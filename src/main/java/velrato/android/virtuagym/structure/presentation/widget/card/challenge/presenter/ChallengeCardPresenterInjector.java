/*
 * Fills the dependency fields of a challenge card presenter from three providers, following the
 * Dagger MembersInjector contract. create builds the injector once with the providers, and each
 * injectMembers call then asks every provider for an instance and writes it into the presenter's
 * dataSource, navigator and resources fields. The presenter therefore has no collaborators until
 * injection has run on it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.data.ChallengeDataSource;

import javax.inject.Provider;

public final class ChallengeCardPresenterInjector implements MembersInjector {
    private final Provider<ChallengeDataSource> dataSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Preferences> resourcesProvider;

    @Override public void injectMembers(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ((ChallengeCardPresenter) instance).dataSource = dataSourceProvider.get();
        ((ChallengeCardPresenter) instance).navigator = navigatorProvider.get();
        ((ChallengeCardPresenter) instance).resources = resourcesProvider.get();
    }

    private ChallengeCardPresenterInjector(
            Provider<ChallengeDataSource> dataSourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Preferences> resourcesProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // stored and fails only later, inside injectMembers.
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<ChallengeCardPresenter> create(
            Provider<ChallengeDataSource> dataSourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Preferences> resourcesProvider) {
        return new ChallengeCardPresenterInjector(dataSourceProvider, navigatorProvider, resourcesProvider);
    }
}
