/*
 * Hosts ProgressTrackerFragment as the single fragment the base activity creates, started through
 * the intent built by createIntent. On finish it plays a slide-out-to-the-right animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

public class ProgressTrackerActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ProgressTrackerActivity.class);
    }

    @Override
    protected BaseFragment createFragment() {
        return new ProgressTrackerFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must follow finish to replace the default exit animation.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
