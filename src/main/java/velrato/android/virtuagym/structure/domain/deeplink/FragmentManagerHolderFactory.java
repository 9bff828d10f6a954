/*
 * Builds a new FragmentManagerHolder on every get, from whatever FragmentActivity the provider
 * returns at that time. Instances are built only through create.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FragmentManagerHolderFactory implements Factory<FragmentManagerHolder> {
    /**
     * Source of the activity whose fragment manager each new holder wraps.
     */
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public final FragmentManagerHolder get() {
        return new FragmentManagerHolder(activityProvider.get());
    }

    private FragmentManagerHolderFactory(Provider<FragmentActivity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<FragmentManagerHolder> create(Provider<FragmentActivity> activityProvider) {
        return new FragmentManagerHolderFactory(activityProvider);
    }
}
