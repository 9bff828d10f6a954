/*
 * Wraps an AlertDialog showing a single-choice list. The dialog is built once in the constructor
 * and displayed with show().
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import velrato.android.common.ui.dialog.option.OptionDialog;

import java.util.List;

/**
 * A single-choice list of options with the current one checked; a tap reports the option's index
 * and closes the dialog.
 */
public final class SelectionDialog {

    private final AlertDialog dialog;

    public SelectionDialog(Context context, List<String> options,
            final OptionDialog.OnOptionSelectedListener listener, int selectedIndex) {
        // The options are copied to an array in list order, so the index the listener gets matches
        // the list; a selectedIndex of -1 checks no row.
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(options.toArray(new String[0]), selectedIndex,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A tap closes the dialog first, then reports which, the row's
                                // index in options.
                                dialog.dismiss();
                                listener.onOptionSelected(which);
                            }
                        })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
