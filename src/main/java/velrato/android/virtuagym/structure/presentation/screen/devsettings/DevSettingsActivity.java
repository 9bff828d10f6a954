package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The developer settings. Their rows are not part of this app yet, so the screen shows only its title.
 */
public class DevSettingsActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DevSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.settings_developer);
        setupToolbar(toolbar);
    }
}
