/*
 * Opens the developer settings as a settings page. The constructor hands the page title to the
 * base page, and createIntent() builds the intent that starts it.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsPageActivity;

/**
 * The developer settings page.
 */
public class DevSettingsActivity extends SettingsPageActivity {

    public DevSettingsActivity() {
        // The title is passed at construction, so the base page holds it before onCreate runs.
        super(R.string.settings_developer);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DevSettingsActivity.class);
    }
}
