/*
 * Launches the custom menu web view screen. The caller's bundle travels under "extra_bundle", and
 * createFragment returns a new fragment instance each time the base activity asks for one.
 */
package velrato.android.virtuagym.structure.presentation.screen.club;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.ui.CustomMenuWebViewFragment;

/**
 * Activity that hosts a fragment with a WebView for a custom menu item.
 */
public class CustomMenuWebViewActivity extends BaseFragmentActivity {

    /**
     * The bundle is stored as given under "extra_bundle", with no keys added or checked here. The
     * nesting matches the other club activities.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
        intent.putExtra("extra_bundle", bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final BaseFragment createFragment() {
        return new CustomMenuWebViewFragment();
    }
}
