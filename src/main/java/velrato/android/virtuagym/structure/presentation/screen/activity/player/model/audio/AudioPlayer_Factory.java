/*
 * Lets the object graph supply AudioPlayer through a Factory. The private constructor leaves
 * create as the only way to obtain one, and the factory keeps the injector given there for every
 * later get().
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Every get() builds a new AudioPlayer and injects its fields before returning it.
 */
public final class AudioPlayer_Factory implements Factory<AudioPlayer> {

    private final MembersInjector<AudioPlayer> membersInjector;

    @Override
    public final AudioPlayer get() {
        AudioPlayer instance = new AudioPlayer();
        // Injection happens before the return, so a caller never receives the player before this
        // step has set its fields.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AudioPlayer> create(MembersInjector<AudioPlayer> membersInjector) {
        return new AudioPlayer_Factory(membersInjector);
    }

    private AudioPlayer_Factory(MembersInjector<AudioPlayer> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
