package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The profile settings. Their rows are not part of this app yet, so the screen shows only its title.
 */
public class ProfileSettingsActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.settings_profile);
        setupToolbar(toolbar);
    }
}
