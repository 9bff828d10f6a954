/*
 * Fills AudioPlayer's three injected fields from Dagger providers, calling get on each provider
 * every time injectMembers runs. AudioPlayer's package-private assets field can be assigned
 * directly because both classes share a package.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import android.content.res.AssetManager;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;

import javax.inject.Provider;

public final class AudioPlayerMembersInjector implements MembersInjector<AudioPlayer> {

    private final Provider<SoundSettings> soundSettingsProvider;
    private final Provider<AssetManager> assetsProvider;
    private final Provider<Preferences> preferencesProvider;

    @Override
    public final void injectMembers(final AudioPlayer instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.soundSettings = this.soundSettingsProvider.get();
        instance.assets = this.assetsProvider.get();
        // preferencesProvider supplies the Preferences instance that AudioPlayer keeps in its
        // field named resources.
        instance.resources = this.preferencesProvider.get();
    }

    public static MembersInjector<AudioPlayer> create(
            final Provider<SoundSettings> soundSettingsProvider,
            final Provider<AssetManager> assetsProvider,
            final Provider<Preferences> preferencesProvider) {
        return new AudioPlayerMembersInjector(soundSettingsProvider, assetsProvider, preferencesProvider);
    }

    private AudioPlayerMembersInjector(
            final Provider<SoundSettings> soundSettingsProvider,
            final Provider<AssetManager> assetsProvider,
            final Provider<Preferences> preferencesProvider) {
        // These asserts run only when assertions are enabled. With them off, a null provider
        // surfaces as a NullPointerException from get inside injectMembers.
        assert soundSettingsProvider != null;
        this.soundSettingsProvider = soundSettingsProvider;
        assert assetsProvider != null;
        this.assetsProvider = assetsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }
}
