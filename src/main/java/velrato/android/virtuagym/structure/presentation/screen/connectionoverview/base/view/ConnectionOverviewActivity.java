/*
 * Shows the connection overview in its own screen. createIntent() builds the intent that starts
 * it, getTitleResId() gives the base activity its title, and onCreate() adds the overview fragment
 * to the content area.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.DeviceScreenActivity;

/**
 * Hosts the device overview as a screen of its own.
 */
public class ConnectionOverviewActivity extends DeviceScreenActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ConnectionOverviewActivity.class);
    }

    @Override
    protected int getTitleResId() {
        return R.string.connection_overview_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment already added, and adding another would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new ConnectionOverviewFragment()).commit();
        }
    }
}
