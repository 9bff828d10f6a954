/*
 * Assigns the SoundSettings field named resources, which receives a Preferences value, from one
 * provider. create wraps the provider, and each injectMembers call asks it once.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;

import javax.inject.Provider;

/**
 * Fills the resources SoundSettings reads its defaults from.
 */
public final class SoundSettings_MembersInjector implements MembersInjector<SoundSettings> {

    private final Provider<Preferences> resourcesProvider;

    @Override
    public final void injectMembers(SoundSettings instance) {
        // A null target throws before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the only field set; SoundSettings_Factory can run this on each new instance it
        // builds.
        instance.resources = this.resourcesProvider.get();
    }

    public static MembersInjector<SoundSettings> create(Provider<Preferences> resourcesProvider) {
        return new SoundSettings_MembersInjector(resourcesProvider);
    }

    private SoundSettings_MembersInjector(Provider<Preferences> resourcesProvider) {
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }
}
