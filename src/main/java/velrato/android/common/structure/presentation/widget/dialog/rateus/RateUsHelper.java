package velrato.android.common.structure.presentation.widget.dialog.rateus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import velrato.android.common.AppConfig;
import velrato.android.common.ui.dialog.base.BaseDialog;

import java.util.concurrent.TimeUnit;

/**
 * Sends the user to this app's page in the store; after a "Later" the prompt comes back once
 * REMIND_INTERVAL has passed.
 */
public class RateUsHelper {

    public static final long REMIND_INTERVAL = TimeUnit.DAYS.toMillis(7);

    public final Context context;

    public RateUsHelper(Context context) {
        this.context = context;
    }

    public Uri getMarketUri() {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    /**
     * Rating opens the store and ends the prompts; "Later" only closes the dialog.
     */
    public BaseDialog.ConfirmDialogListener createDialogListener() {
        return new BaseDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                AppConfig.settings.setBoolean("app.rate_done", true);
                context.startActivity(new Intent(Intent.ACTION_VIEW, getMarketUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        };
    }
}
