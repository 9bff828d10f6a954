package velrato.android.common.ui.dialog;

import android.content.Context;

/**
 * A spinner with a title and message while work runs; the caller cancels it when done.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
        setIndeterminate(true);
        setCancelable(false);
    }
}
