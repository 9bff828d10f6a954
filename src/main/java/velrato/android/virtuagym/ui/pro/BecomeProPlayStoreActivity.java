/*
 * Screen that shows the store-bought pro offer. createIntent packs the caller's bundle under
 * "extra_bundle", and createFragment gives the base activity the fragment to show.
 */
package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

/**
 * Hosts BecomeProPlayStoreFragment.
 */
public class BecomeProPlayStoreActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, Bundle bundle) {
        return new Intent(context, BecomeProPlayStoreActivity.class).putExtra("extra_bundle", bundle);
    }

    @Override
    protected BaseFragment createFragment() {
        // Each call returns a new fragment instance.
        return new BecomeProPlayStoreFragment();
    }
}
