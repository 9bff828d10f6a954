/*
 * Dagger factory that builds a new UserProfile2 on each get() call, from the current values of an
 * AccountType provider and a Preferences provider.
 */
package velrato.android.common.structure.domain;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.presentation.resource.Preferences;

import javax.inject.Provider;

public final class UserProfileFactory implements Factory<UserProfile2> {

    private final Provider<AccountType> settingsProvider;
    private final Provider<Preferences> resourcesProvider;

    /**
     * The null checks are Java asserts, so they run only when assertions are enabled.
     */
    private UserProfileFactory(Provider<AccountType> settingsProvider, Provider<Preferences> resourcesProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Because the constructor is private, this static method is the only way to obtain the
     * factory.
     */
    public static Factory<UserProfile2> create(Provider<AccountType> settingsProvider, Provider<Preferences> resourcesProvider) {
        return new UserProfileFactory(settingsProvider, resourcesProvider);
    }

    @Override
    public UserProfile2 get() {
        return new UserProfile2(this.settingsProvider.get(), this.resourcesProvider.get());
    }
}
