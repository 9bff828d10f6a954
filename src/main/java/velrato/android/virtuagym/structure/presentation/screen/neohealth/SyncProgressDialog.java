/*
 * Indeterminate progress dialog for a sync, tinted with an injected color and showing a countdown.
 * onCreate injects colorProvider through the progress bar and only then reads it, so that order
 * must stay. updateProgress treats its first value as the total and displays how much of it is
 * done.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;

import java.util.Locale;

public final class SyncProgressDialog extends ProgressDialog {

    ColorProvider colorProvider;

    public SyncProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProgressBar progressBar = (ProgressBar) findViewById(android.R.id.progress);
        ActivityInjector.from(progressBar).inject(this);

        progressBar.getIndeterminateDrawable().setColorFilter(colorProvider.getColor(), PorterDuff.Mode.SRC_IN);
        setMessage(getContext().getString(R.string.connecting));
    }

    private boolean firstProgress = true;
    private int total;
    /**
     * The first call fixes total and later values are remaining counts: with 10 then 4 the message
     * reads 0/10 then 6/10.
     */
    public final void updateProgress(int progress) {
        if(firstProgress) {
            total = progress;
            firstProgress = false;
        }

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        setMessage(String.format(Locale.ENGLISH, "%s %d/%d", getContext().getString(R.string.sync_status_syncing), total - progress, total));
    }
}
