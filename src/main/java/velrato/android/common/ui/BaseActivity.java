package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens whose fragments open other content fragments in them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Opens the fragment in this screen's content area. The screen must be a ContentSwitcher.
     */
    public void openFragment(Class<? extends Fragment> fragmentClass, Bundle extras, boolean addToBackStack, boolean clearBackStack) {
        ((ContentSwitcher) this).switchContent(fragmentClass, extras, addToBackStack, clearBackStack);
    }
}
