package velrato.android.common.ui;

import android.os.Bundle;

/**
 * A fragment that takes its arguments from the screen that shows it (BaseFragmentActivity).
 */
public interface BundleReceiver {
    void setBundle(Bundle bundle);
}
