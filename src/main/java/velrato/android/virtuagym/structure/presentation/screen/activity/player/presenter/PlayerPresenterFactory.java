/*
 * Each get constructs a new PlayerPresenter and runs the members injector on it before returning.
 * Every call therefore yields a separate, injected presenter with its own CompositeSubscription.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlayerPresenterFactory implements Factory<PlayerPresenter> {

    private final MembersInjector<PlayerPresenter> membersInjector;

    @Override
    public final PlayerPresenter get() {
        PlayerPresenter presenter = new PlayerPresenter();
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<PlayerPresenter> create(
            MembersInjector<PlayerPresenter> membersInjector) {
        return new PlayerPresenterFactory(membersInjector);
    }

    private PlayerPresenterFactory(
            MembersInjector<PlayerPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
