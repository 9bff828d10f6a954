package velrato.android.virtuagym.structure.presentation.screen.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A settings page whose rows are not part of this app yet, so it shows only its title.
 */
public abstract class SettingsPageActivity extends BaseActivity {
    private final int titleResId;

    protected SettingsPageActivity(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(titleResId);
        setupToolbar(toolbar);
    }
}
