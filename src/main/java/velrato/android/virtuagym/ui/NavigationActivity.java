package velrato.android.virtuagym.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import velrato.android.common.ui.BaseActivity;

/**
 * Base of the screens with the app toolbar: subclasses set {@link #toolbar}; content fragments may
 * put their own toolbar in its place for a while, and call the navigation hooks once their views
 * are up.
 */
public abstract class NavigationActivity extends BaseActivity {

    /** The screen's own toolbar, found in its layout by the subclass. */
    public Toolbar toolbar;
    /** Set once the navigation menu has been built. */
    protected boolean navigationMenuReady;

    private Toolbar customToolbar;

    /**
     * Builds the navigation menu (MainActivity calls it once logged in and after syncs).
     */
    protected void setUpNavigationMenu() {
        navigationMenuReady = true;
    }

    /**
     * Shows the up arrow on the current action bar; Home then goes back (see
     * onOptionsItemSelected). Screens with a drawer handle Home themselves first.
     */
    public void initNavigation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupNavigation() {
        initNavigation();
    }

    public void setupNavigationDrawer() {
        initNavigation();
    }

    public void updateNavigationState() {
        initNavigation();
    }

    public void onContentViewCreated() {
        initNavigation();
    }

    /**
     * Runs just before a content fragment is put on the back stack.
     */
    protected void beforeAddToBackStack() {
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes a fragment's toolbar the action bar, hiding the screen's own toolbar when asked.
     */
    public void setCustomToolbar(Toolbar custom, boolean hideActivityToolbar) {
        customToolbar = custom;
        if (hideActivityToolbar && toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        setSupportActionBar(custom);
        initNavigation();
    }

    /**
     * Gives the action bar back to the screen's own toolbar.
     */
    public void removeCustomToolbar() {
        if (customToolbar != null) {
            customToolbar = null;
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                initNavigation();
            }
        }
    }

    public void showActivityToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void resetToolbar() {
        removeCustomToolbar();
        showActivityToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
