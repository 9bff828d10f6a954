package velrato.android.common.ui;

import android.os.Bundle;

/**
 * A fragment MainActivity can show in its content area; it takes the extras it is opened with.
 */
public interface ContentFragment {
    void applyExtras(Bundle extras);
}
