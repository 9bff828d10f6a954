/*
 * Injects a challenge card's dependencies under the Dagger MembersInjector contract. It first runs
 * the base Card injector on the instance so that inherited fields are filled, then sets presenter
 * and colors from their providers. The card needs both fields set before it tints its progress
 * bars and registers with the presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;

import javax.inject.Provider;

public final class ChallengeCardViewInjector implements MembersInjector {
    private final MembersInjector<Card> baseInjector;
    private final Provider<ChallengeCardPresenter> presenterProvider;
    private final Provider<ColorProvider> colorProvider;

    @Override public void injectMembers(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before the subclass fields; an instance that is not a
        // ChallengeCard throws ClassCastException here.
        baseInjector.injectMembers((ChallengeCard) instance);
        ((ChallengeCard) instance).presenter = presenterProvider.get();
        ((ChallengeCard) instance).colors = colorProvider.get();
    }

    private ChallengeCardViewInjector(
            MembersInjector<Card> baseInjector,
            Provider<ChallengeCardPresenter> presenterProvider,
            Provider<ColorProvider> colorProvider) {
        // These checks act only when assertions are enabled; without them a null argument surfaces
        // later, at injection time.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert colorProvider != null;
        this.colorProvider = colorProvider;
    }

    public static MembersInjector<ChallengeCard> create(
            MembersInjector<Card> baseInjector,
            Provider<ChallengeCardPresenter> presenterProvider,
            Provider<ColorProvider> colorProvider) {
        return new ChallengeCardViewInjector(baseInjector, presenterProvider, colorProvider);
    }
}
