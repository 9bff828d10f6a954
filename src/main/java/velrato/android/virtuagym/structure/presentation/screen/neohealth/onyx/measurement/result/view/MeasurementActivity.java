/*
 * Hosts the measurement result screen. createIntent packs a measurement's raw bytes into the
 * intent, and createFragment reads them back and hands them to MeasurementFragment.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.MeasurementData;

public class MeasurementActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, MeasurementData measurement) {
        Intent intent = new Intent(context, MeasurementActivity.class);
        // The key "extra" must match the read in createFragment.
        intent.putExtra("extra", measurement.bytes);
        return intent;
    }

    @Override
    protected final BaseFragment createFragment() {
        return MeasurementFragment.newInstance(getIntent().getByteArrayExtra("extra"));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing animation replaces the default one.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
