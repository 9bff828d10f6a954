package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * Hosts the device overview as a screen of its own.
 */
public class ConnectionOverviewActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectionOverviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.connection_overview_title);
        setSupportActionBar(toolbar);
        initToolbar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new ConnectionOverviewFragment()).commit();
        }
    }
}
