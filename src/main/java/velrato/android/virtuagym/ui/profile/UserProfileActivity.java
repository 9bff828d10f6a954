package velrato.android.virtuagym.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

/**
 * A member's profile on its own screen: BaseFragmentActivity shows UserProfile with the bundle
 * (user_id).
 */
public class UserProfileActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, Bundle bundle) {
        return new Intent(context, UserProfileActivity.class).putExtra("extra_bundle", bundle);
    }
}
