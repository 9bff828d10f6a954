/*
 * Lets the object graph supply SoundSettings through a Factory. create, the only way in because
 * the constructor is private, stores the injector that each later get() runs on the new instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new SoundSettings and injects its fields before returning it.
 */
public final class SoundSettings_Factory implements Factory<SoundSettings> {

    private final MembersInjector<SoundSettings> membersInjector;

    @Override
    public final SoundSettings get() {
        SoundSettings instance = new SoundSettings();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SoundSettings> create(MembersInjector<SoundSettings> membersInjector) {
        return new SoundSettings_Factory(membersInjector);
    }

    /**
     * The assert runs only when assertions are enabled; otherwise a null injector fails at the
     * first get() rather than here.
     */
    private SoundSettings_Factory(MembersInjector<SoundSettings> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
