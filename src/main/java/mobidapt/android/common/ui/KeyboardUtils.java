/*
 * Hides the soft keyboard for the window that the given token identifies, through the system input
 * method service.
 */
package mobidapt.android.common.ui;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard even if it was shown explicitly.
        manager.hideSoftInputFromWindow(windowToken, 0);
    }
}
