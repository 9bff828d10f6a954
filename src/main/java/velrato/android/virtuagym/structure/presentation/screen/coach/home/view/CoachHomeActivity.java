/*
 * Host activity for the coach home. It supplies the fragment, layout and toolbar that its base
 * class requests through the overridden hooks, and installs the toolbar as the support action bar
 * used by the child fragments. On create it injects its navigator and sync manager and sends a
 * logged-out user to the access screen. Each resume and pause requests a sync in the matching
 * direction.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

public class CoachHomeActivity extends BaseFragmentActivity
{
    SyncManager syncManager;
    Navigator navigator;

    public static Intent createIntent(Context context)
    {
        return new Intent(context, CoachHomeActivity.class);
    }

    @Override
    protected final BaseFragment createFragment()
    {
        return new CoachHomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must follow super.onCreate and come before the login check, which uses
        // navigator.
        ActivityInjector.from(this).inject(this);

        if(!Virtuagym.config.isLoggedIn()) {
            Intent intent = AccessActivity.createIntent(navigator.activity, "", true);
            // NEW_TASK combined with CLEAR_TASK empties the task, so pressing back on the access
            // screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            navigator.startIntent(intent);
            finish();
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_coach_home;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Each resume requests FROM_BACKGROUND_SYNC and each pause requests TO_BACKGROUND_SYNC, so
        // a sync is requested on every foreground switch.
        syncManager.requestSync(SyncService.SyncAction.FROM_BACKGROUND_SYNC);
    }

    @Override
    protected void onPause() {
        super.onPause();

        syncManager.requestSync(SyncService.SyncAction.TO_BACKGROUND_SYNC);
    }

    @Override
    protected final void setupToolbar()
    {
        // The toolbar must become the support action bar, because both coach home fragments call
        // getSupportActionBar() and set its title.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }
}
