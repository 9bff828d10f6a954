/*
 * Subclasses supply a title resource and a list of strings. onCreate inflates the base layout,
 * installs its toolbar as the action bar, and adds a plain ListView showing one line per string to
 * the content container.
 */
package velrato.android.virtuagym.structure.presentation.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A screen with a title and a list of lines under the app toolbar.
 */
public abstract class TextScreenActivity extends BaseActivity {

    protected abstract int getTitleId();

    protected abstract List<String> getLines();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getTitleId());
        setupToolbar(toolbar);
        ListView list = new ListView(this);
        // getLines is called only once, here, so subclasses must have their lines ready when the
        // activity is created.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getLines()));
        ((ViewGroup) findViewById(R.id.content)).addView(list);
    }
}
