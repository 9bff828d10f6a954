package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A screen that shows one content fragment at a time, picked by class.
 */
public interface ContentSwitcher {
    void switchContent(Class<? extends Fragment> fragmentClass, Bundle extras, boolean addToBackStack, boolean clearBackStack);

    void replaceContent(Class<? extends Fragment> fragmentClass, Bundle extras, boolean addToBackStack, boolean clearBackStack);
}
