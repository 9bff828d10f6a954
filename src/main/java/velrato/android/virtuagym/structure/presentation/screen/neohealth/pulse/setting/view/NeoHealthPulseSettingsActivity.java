package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * The heart-rate sensor's settings screen; the sensor has no setting the app changes.
 */
public class NeoHealthPulseSettingsActivity extends BaseActivity {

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
