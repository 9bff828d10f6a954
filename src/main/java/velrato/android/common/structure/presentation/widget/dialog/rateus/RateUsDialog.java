package velrato.android.common.structure.presentation.widget.dialog.rateus;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

/**
 * Asks the user to rate the app: "Rate now" confirms, "Later" cancels.
 */
public class RateUsDialog extends ConfirmDialog {

    public RateUsDialog(Context context) {
        super(context, R.string.rate_us_title, R.string.rate_us_message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.rate_us_rate), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.rate_us_later), this);
    }
}
