/*
 * Dagger members injector for CoachHomeFragment. After the BaseFragment injector runs, it sets the
 * bottom navigation presenter and the club from their providers. The fragment calls it in
 * onCreate, ahead of onCreateView, where presenter.setup depends on the injected presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.injection.BottomNavigationPresenter;

public final class CoachHomeFragmentMembersInjector implements MembersInjector<CoachHomeFragment> {
    private final MembersInjector<BaseFragment> superInjector;
    private final Provider<BottomNavigationPresenter> presenterProvider;
    private final Provider<Club> clubProvider;

    @Override
    public final void injectMembers(CoachHomeFragment instance) {
        // A null target fails before the superclass injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass injection runs first, so the base fragment's fields are set before this
        // fragment's.
        superInjector.injectMembers(instance);
        // One get() per provider on each call; whether values are shared is up to the binding.
        instance.presenter = presenterProvider.get();
        instance.club = clubProvider.get();
    }

    private CoachHomeFragmentMembersInjector(MembersInjector<BaseFragment> superInjector, Provider<BottomNavigationPresenter> presenterProvider, Provider<Club> clubProvider) {
        // These null checks do nothing when assertions are disabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
    }

    public static MembersInjector<CoachHomeFragment> create(MembersInjector<BaseFragment> superInjector, Provider<BottomNavigationPresenter> presenterProvider, Provider<Club> clubProvider) {
        return new CoachHomeFragmentMembersInjector(superInjector, presenterProvider, clubProvider);
    }
}
