/*
 * Hands out NavigationMenuAdapter instances. get() calls the no-argument constructor and then runs
 * the members injector on the new object, so whatever fields the injector sets are present before
 * use. Every call returns a new adapter, and create() is the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new NavigationMenuAdapter on every get() call and fills its fields through the members injector.
 */
public final class NavigationMenuAdapter_Factory implements Factory<NavigationMenuAdapter> {
    private final MembersInjector<NavigationMenuAdapter> membersInjector;

    private NavigationMenuAdapter_Factory(MembersInjector<NavigationMenuAdapter> membersInjector) {
        // This check takes effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public NavigationMenuAdapter get() {
        NavigationMenuAdapter instance = new NavigationMenuAdapter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NavigationMenuAdapter> create(MembersInjector<NavigationMenuAdapter> membersInjector) {
        return new NavigationMenuAdapter_Factory(membersInjector);
    }
}
