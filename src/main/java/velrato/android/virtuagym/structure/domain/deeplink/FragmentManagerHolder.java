/*
 * Captures an activity's support FragmentManager once, at construction, and exposes it as a final
 * field.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public final class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }
}
