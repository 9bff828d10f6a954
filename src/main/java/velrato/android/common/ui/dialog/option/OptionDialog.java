/*
 * Shows the given strings as a single-choice list inside a BaseDialog, with the row at
 * selectedIndex checked at the start. A tap passes that row's position to the listener and then
 * closes the dialog. The position indexes the caller's options list, because ArrayAdapter shows
 * its items in list order.
 */
package velrato.android.common.ui.dialog.option;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import velrato.android.common.ui.dialog.base.BaseDialog;

import java.util.List;

/**
 * A list of options with the current one checked; tapping one hands its index to the listener and
 * closes the dialog.
 */
public class OptionDialog extends BaseDialog {

    /**
     * Receives the zero-based position of the tapped row.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }

    private final List<String> options;
    private final OnOptionSelectedListener onSelected;
    private final int selectedIndex;

    public OptionDialog(Context context, List<String> options, OnOptionSelectedListener onSelected, int selectedIndex) {
        super(context);
        this.options = options;
        this.onSelected = onSelected;
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, options));
        // Marks the starting choice. With CHOICE_MODE_SINGLE, checking another row later clears
        // this one.
        list.setItemChecked(selectedIndex, true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                onSelected.onOptionSelected(position);
                dismiss();
            }
        });
        setView(list);
        super.onCreate(savedInstanceState);
    }
}
