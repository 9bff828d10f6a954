/*
 * Answers whether countdown, motivation and progress sounds are on. Each flag is read from
 * AppConfig.settings under a "sound." key, with a boolean resource passed as the default. Values
 * are read fresh on every call, so a changed setting affects the next sound played.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model.audio;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.pro.ptn.R;

import javax.inject.Inject;

public final class SoundSettings {

    @Inject
    Preferences resources;

    public final boolean isCountdownEnabled() {
        return AppConfig.settings.getBoolean("sound.countdown",
                resources.getBoolean(R.bool.setting_play_countdown));
    }

    public final boolean isMotivationEnabled() {
        return AppConfig.settings.getBoolean("sound.motivation",
                resources.getBoolean(R.bool.setting_play_motivation));
    }

    public final boolean isProgressEnabled() {
        return AppConfig.settings.getBoolean("sound.progress",
                resources.getBoolean(R.bool.setting_play_progress));
    }
}
