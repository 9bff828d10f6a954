/*
 * Fills the userProfile field of a NavigationMenuItems from a provider, and the factory calls it
 * right after construction. The provider is asked again on each injectMembers call, so whether
 * instances share a profile depends on how that provider is bound.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile2;

/**
 * Sets the user profile the menu entries are chosen for.
 */
public final class NavigationMenuItems_MembersInjector implements MembersInjector<NavigationMenuItems> {
    private final Provider<UserProfile2> userProfileProvider;

    private NavigationMenuItems_MembersInjector(Provider<UserProfile2> userProfileProvider) {
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(NavigationMenuItems instance) {
        // A null target fails at once, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // getItems reads this field, so a menu built without this call fails when it lists its
        // entries.
        instance.userProfile = userProfileProvider.get();
    }

    public static MembersInjector<NavigationMenuItems> create(Provider<UserProfile2> userProfileProvider) {
        return new NavigationMenuItems_MembersInjector(userProfileProvider);
    }
}
