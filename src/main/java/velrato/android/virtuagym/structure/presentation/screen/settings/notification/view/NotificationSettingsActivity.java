/*
 * Notification settings page, opened by the explicit intent that createIntent returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsPageActivity;

/**
 * The notification settings page.
 */
public class NotificationSettingsActivity extends SettingsPageActivity {

    /**
     * Android instantiates activities through a public no-argument constructor, so the title is
     * fixed here for SettingsPageActivity to show.
     */
    public NotificationSettingsActivity() {
        super(R.string.settings_notifications);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NotificationSettingsActivity.class);
    }
}
