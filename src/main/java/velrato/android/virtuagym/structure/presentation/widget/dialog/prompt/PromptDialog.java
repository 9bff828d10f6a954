/*
 * Builds a two-button dialog. The positive button's label comes from the given string resource,
 * and its click goes to buttonListener, which is read at click time and so may be set after
 * construction. The negative button shows the cancel string and has no listener.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.prompt;

import android.app.Activity;
import android.content.DialogInterface;

import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A message offering one action (its button text given) or Cancel; the action goes to
 * buttonListener.
 */
public class PromptDialog extends BaseDialog {

    public ButtonClickListener buttonListener;

    public PromptDialog(Activity activity, String message, int buttonResId) {
        super(activity);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(buttonResId), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (buttonListener != null) {
                    buttonListener.onClick(PromptDialog.this);
                }
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.dialog_button_cancel), (OnClickListener) null);
    }
}
