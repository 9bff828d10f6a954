/*
 * Opens the club finder screen, either with no extras or with a list of service names. The service
 * names are packed into a nested bundle. The activity hosts a ClubFinder fragment and plays a
 * slide-out animation when it finishes.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.clubfinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

import java.util.ArrayList;

public class ClubFinderActivity extends BaseFragmentActivity {

    /**
     * Carries no extras, so the hosted fragment gets no "extra_bundle" from this intent.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ClubFinderActivity.class);
        return intent;
    }

    /**
     * The services list goes under "extra_services" inside a Bundle, and that Bundle goes under
     * "extra_bundle". This is the same two-level layout used by the other club activities.
     */
    public static Intent createIntentWithServices(Context context, ArrayList<String> services) {
        Intent intent = new Intent(context, ClubFinderActivity.class);
        Bundle extras = new Bundle();
        extras.putStringArrayList("extra_services", services);
        intent.putExtra("extra_bundle", extras);
        return intent;
    }

    @Override
    protected final BaseFragment createFragment() {
        return new ClubFinder();
    }


    @Override
    public void finish() {
        super.finish();
        // Overrides the default exit transition; it must come after super.finish() to take effect
        // for this close.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
