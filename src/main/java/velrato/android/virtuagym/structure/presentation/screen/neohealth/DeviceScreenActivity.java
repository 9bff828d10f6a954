package velrato.android.virtuagym.structure.presentation.screen.neohealth;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A device screen: its toolbar and title above one content area (R.id.content) that holds a
 * message line. The device settings screens without a setting the app changes show just this.
 */
public abstract class DeviceScreenActivity extends BaseActivity {

    protected int getTitleResId() {
        return R.string.device_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getTitleResId());
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
    }
}
