/*
 * Hosts the activity detail page fragment full screen and passes three intent extras to it as its
 * arguments.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;

/**
 * Shows one activity; the intent carries the page's arguments (local id, read-only, weights
 * editable).
 */
public class ActivityDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding again would stack a second page. Missing extras give id -1,
        // read-only true and weights editable true; for example, an intent with only id 7 yields
        // (7, true, true).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ActivityDetailPageFragment.newInstance(
                    getIntent().getLongExtra("extra_activity_local_id", -1),
                    getIntent().getBooleanExtra("extra_read_only", true),
                    getIntent().getBooleanExtra("weights_editable", true))).commit();
        }
    }
}
