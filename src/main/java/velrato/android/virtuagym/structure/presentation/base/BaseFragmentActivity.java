/*
 * Hosts one fragment at a time in the R.id.content container of a navigation activity and swaps it
 * by fragment class. onCreate sets the layout, toolbar and navigation, then on first creation adds
 * the fragment from createFragment with the intent's "extra_bundle" extra. replaceContent, which
 * switchContent forwards to, finds or creates the fragment tagged with its class simple name,
 * gives it the bundle and commits a replace only when it is not already shown.
 */
package velrato.android.virtuagym.structure.presentation.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import velrato.android.common.ui.BaseFragment;
import velrato.android.common.ui.BundleReceiver;
import velrato.android.common.ui.ContentSwitcher;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.NavigationActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;

public abstract class BaseFragmentActivity extends NavigationActivity implements ContentSwitcher {
    /**
     * The default start fragment is a UserProfile; subclasses override this to host another one.
     */
    protected BaseFragment createFragment() {
        return new UserProfile();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before setupToolbar and the transaction below, since both rely on
        // views (R.id.toolbar, R.id.content) from it.
        setContentView(getLayoutId());
        setupToolbar();
        initNavigation();
        // A fragment is added only on first creation. On re-creation from a saved state the
        // restored fragment and back stack are kept.
        if (bundle != null) {
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        BaseFragment createFragment = createFragment();
        createFragment.setBundle(getIntent().getBundleExtra("extra_bundle"));
        beginTransaction.replace(R.id.content, createFragment);
        beginTransaction.commit();
    }

    protected int getLayoutId() {
        return R.layout.fragment_df_base;
    }

    protected void setupToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
    }

    @Override
    public final void switchContent(Class<? extends Fragment> fragmentClass, Bundle bundle, boolean addToBackStack, boolean removeChildrenFirst) {
        replaceContent(fragmentClass, bundle, addToBackStack, removeChildrenFirst);
    }

    @Override
    public final void replaceContent(Class<? extends Fragment> fragmentClass, Bundle bundle, boolean addToBackStack, boolean removeChildrenFirst) {
        String simpleName = fragmentClass.getSimpleName();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (removeChildrenFirst) {
            // When the stack is to be cleared, one pop is requested per entry counted on the back
            // stack.
            for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
                supportFragmentManager.popBackStack();
            }
        }
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
        // With removeChildrenFirst a fresh instance is always built, even if a fragment tagged
        // with this name exists.
        if (findFragmentByTag == null || removeChildrenFirst) {
            findFragmentByTag = MainActivity.createFragment(simpleName);
        }
        // Every fragment class passed to this method must implement BundleReceiver, or this cast
        // throws ClassCastException.
        BundleReceiver bundleReceiver = (BundleReceiver) findFragmentByTag;
        bundleReceiver.setBundle(bundle);
        Fragment findFragmentById = supportFragmentManager.findFragmentById(R.id.content);
        // If the tagged fragment is already in the container, nothing is committed and only its
        // bundle is updated.
        if (findFragmentById != findFragmentByTag) {
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            if (findFragmentById != null) {
                beginTransaction.remove(findFragmentById);
            }
            // The tag is the class simple name, so a later call for the same class finds this
            // instance through findFragmentByTag.
            beginTransaction.replace(R.id.content, findFragmentByTag, simpleName);
            if (addToBackStack) {
                beforeAddToBackStack();
                beginTransaction.addToBackStack(simpleName);
            }
            beginTransaction.commit();
        }
    }
}
