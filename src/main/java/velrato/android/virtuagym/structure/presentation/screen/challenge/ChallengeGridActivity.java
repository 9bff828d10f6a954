/*
 * Hosts the challenge grid screen by handing ChallengeGridFragment to the base fragment activity
 * through createFragment; createIntent builds the launch intent, and closing the screen plays a
 * slide-out-to-the-right animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.challenge;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;

public class ChallengeGridActivity extends BaseFragmentActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, ChallengeGridActivity.class);
    }

    @Override
    protected BaseFragment createFragment() {
        return new ChallengeGridFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition sets the animation for the transition just started, so it has
        // to follow super.finish().
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
