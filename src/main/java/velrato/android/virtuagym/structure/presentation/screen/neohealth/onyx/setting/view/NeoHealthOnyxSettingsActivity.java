package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The scale's settings screen; the scale has no setting the app changes.
 */
public class NeoHealthOnyxSettingsActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NeoHealthOnyxSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.device_settings);
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
    }
}
