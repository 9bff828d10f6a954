package velrato.android.common.structure.presentation.base;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Base of the single screens: their toolbar, already the action bar, shows a back arrow that
 * closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected void initToolbar(Toolbar toolbar) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    protected void setupToolbar(Toolbar toolbar) {
        initToolbar(toolbar);
    }

    protected void displayBackArrow(Toolbar toolbar) {
        initToolbar(toolbar);
    }
}
