package velrato.android.common.ui.dialog.confirm;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.BaseDialog;

/**
 * An OK/Cancel dialog: a title and message, or content of its own from a subclass (a layout or a
 * view). OK calls the listener's onConfirm, Cancel its onCancel.
 */
public class ConfirmDialog extends BaseDialog implements DialogInterface.OnClickListener {

    public ConfirmDialog(Context context) {
        this(context, 0, 0);
    }

    public ConfirmDialog(Context context, int titleResId, int messageResId) {
        super(context);
        if (titleResId != 0) {
            setTitle(titleResId);
        }
        if (messageResId != 0) {
            setMessage(context.getString(messageResId));
        }
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_button_ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_button_cancel), this);
    }

    /** The content layout, or 0 for a message or createContent's view. */
    protected int getLayoutResId() {
        return 0;
    }

    protected View createContent() {
        return getLayoutResId() == 0 ? null : getLayoutInflater().inflate(getLayoutResId(), null);
    }

    /** Runs once the content is in place, to look up its views. */
    protected void injectViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View content = createContent();
        if (content != null) {
            setView(content);
        }
        super.onCreate(savedInstanceState);
        injectViews();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener == null) {
            return;
        }
        if (which == BUTTON_POSITIVE) {
            listener.onConfirm(this);
        } else {
            listener.onCancel(this);
        }
    }
}
