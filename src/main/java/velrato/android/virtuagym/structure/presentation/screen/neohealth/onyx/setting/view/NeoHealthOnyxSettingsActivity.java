package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.DeviceScreenActivity;

/**
 * The scale's settings screen; the scale has no setting the app changes.
 */
public class NeoHealthOnyxSettingsActivity extends DeviceScreenActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthOnyxSettingsActivity.class);
    }
}
