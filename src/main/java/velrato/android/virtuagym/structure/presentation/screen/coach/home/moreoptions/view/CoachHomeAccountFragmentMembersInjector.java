/*
 * Dagger members injector for the account fragment. It first applies the Fragment-level injector,
 * then fills the presenter, image loader, menu adapter and menu items from their providers. The
 * fragment calls it through its activity injector inside onCreateView, and everything after that
 * call relies on these four fields being set. create() is the only public way to build it, because
 * the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItems;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuAdapter;

public final class CoachHomeAccountFragmentMembersInjector implements MembersInjector<CoachHomeAccountFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<CoachHomeAccountPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<NavigationMenuAdapter> adapterProvider;
    private final Provider<NavigationMenuItems> menuItemsProvider;

    @Override
    public final void injectMembers(CoachHomeAccountFragment instance) {
        // Rejects a null target before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then this class's own fields.
        fragmentInjector.injectMembers(instance);
        // Each injection asks the provider again, so a new fragment gets whatever instance the
        // presenter's binding yields.
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        // The adapter must be set here, because onCreateView writes its layoutId and attaches it
        // right after injection.
        instance.adapter = adapterProvider.get();
        instance.menuItems = menuItemsProvider.get();
    }

    private CoachHomeAccountFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<CoachHomeAccountPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<NavigationMenuAdapter> adapterProvider, Provider<NavigationMenuItems> menuItemsProvider) {
        // These assertions are checked only when assertions are enabled. In normal runs a null
        // provider shows up as a NullPointerException inside injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert menuItemsProvider != null;
        this.menuItemsProvider = menuItemsProvider;
    }

    public static MembersInjector<CoachHomeAccountFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<CoachHomeAccountPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<NavigationMenuAdapter> adapterProvider, Provider<NavigationMenuItems> menuItemsProvider) {
        return new CoachHomeAccountFragmentMembersInjector(fragmentInjector, presenterProvider, imageLoaderProvider, adapterProvider, menuItemsProvider);
    }
}
