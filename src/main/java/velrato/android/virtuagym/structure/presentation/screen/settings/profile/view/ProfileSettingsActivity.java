/*
 * Profile settings page, opened by the explicit intent that createIntent returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsPageActivity;

/**
 * The profile settings page.
 */
public class ProfileSettingsActivity extends SettingsPageActivity {

    /**
     * The system builds the activity with this no-argument constructor, so each class fixes the
     * title it passes up.
     */
    public ProfileSettingsActivity() {
        super(R.string.settings_profile);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileSettingsActivity.class);
    }
}
