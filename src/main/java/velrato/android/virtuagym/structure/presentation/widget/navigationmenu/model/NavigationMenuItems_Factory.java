/*
 * Hands out NavigationMenuItems instances with their fields already set. get() builds the object
 * with the no-argument constructor and then passes it through the members injector, so callers
 * never see it without userProfile. Every get() makes a new instance, and create() is the only way
 * to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new NavigationMenuItems on every get() call and fills its fields through the members injector.
 */
public final class NavigationMenuItems_Factory implements Factory<NavigationMenuItems> {
    private final MembersInjector<NavigationMenuItems> membersInjector;

    private NavigationMenuItems_Factory(MembersInjector<NavigationMenuItems> membersInjector) {
        // This check runs only when Java assertions are enabled; otherwise a null injector fails
        // later, at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public NavigationMenuItems get() {
        NavigationMenuItems instance = new NavigationMenuItems();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NavigationMenuItems> create(MembersInjector<NavigationMenuItems> membersInjector) {
        return new NavigationMenuItems_Factory(membersInjector);
    }
}
