package velrato.android.virtuagym.structure.presentation.screen.settings;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.ui.Settings;

/**
 * The settings screen on its own, for accounts whose home has no drawer (coaches).
 */
public class SettingsActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected BaseFragment createFragment() {
        return new Settings();
    }
}
