package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.TextScreenActivity;

/**
 * Measuring the heart rate with a connected device. The devices here never connect, so it says so.
 */
public class HeartRateMeasureActivity extends TextScreenActivity {

    public static Intent createIntent(Context context, long hash) {
        return new Intent(context, HeartRateMeasureActivity.class).putExtra("extra_hash", hash);
    }

    @Override
    protected int getTitleId() {
        return R.string.heart_rate_measure_title;
    }

    @Override
    protected List<String> getLines() {
        return Collections.singletonList(getString(R.string.heart_rate_no_device));
    }
}
