/*
 * Shows one group's stream. createIntent() packs the group id into a nested bundle, and
 * createFragment() gives the base activity a new GroupFragment to host.
 */
package velrato.android.virtuagym.structure.presentation.screen.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.ui.GroupFragment;

/**
 * The stream of one group, in a screen of its own.
 */
public class GroupActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, int groupId) {
        Bundle bundle = new Bundle();
        // The id travels as its decimal text, so 42 becomes "42". It is stored under "group"
        // inside the bundle, which the intent carries as "extra_bundle".
        bundle.putString("group", String.valueOf(groupId));
        return new Intent(context, GroupActivity.class).putExtra("extra_bundle", bundle);
    }

    @Override
    protected BaseFragment createFragment() {
        return new GroupFragment();
    }
}
