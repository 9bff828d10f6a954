/*
 * Hosts the club detail fragment in its own activity. A static factory builds the launching intent
 * with a flag for whether the opening hours start expanded, and closing the screen plays a
 * slide-out-to-the-right animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.club;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

public class ClubDetailMyClubActivity extends BaseFragmentActivity {

    /**
     * The flag is not a top-level intent extra: it sits inside a Bundle stored under
     * "extra_bundle", so whatever reads it must unwrap that bundle first.
     */
    public static Intent createOpeningHoursIntent(Context context, boolean showDetailed) {
        Intent intent = new Intent(context, ClubDetailMyClubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_opening_hours_expanded", showDetailed);
        intent.putExtra("extra_bundle", bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final BaseFragment createFragment() {
        return new ClubDetailMyClub();
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit uses this push-out-to-right transition instead of
        // the default one.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
