/*
 * A BaseDialog listing every Gender value as a radio button labelled by its name resource, with
 * the current one checked; tapping any button passes that gender to the listener and dismisses the
 * dialog.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.base.BaseDialog;

/**
 * Male or female, the current one checked; a tap hands the choice to the listener and closes the
 * dialog.
 */
public class GenderPickerDialog extends BaseDialog {

    public interface ListDialogListener {
        void onSelected(Gender gender);
    }

    private final Gender current;
    private final ListDialogListener onSelected;

    public GenderPickerDialog(Context context, Gender current, ListDialogListener onSelected) {
        super(context);
        this.current = current;
        this.onSelected = onSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is built and set before super.onCreate, because AlertDialog lays out its view
        // there.
        RadioGroup group = new RadioGroup(getContext());
        for (final Gender gender : Gender.values()) {
            RadioButton button = new RadioButton(getContext());
            button.setText(gender.getNameResId());
            // A null current gender leaves every button unchecked.
            button.setChecked(gender == current);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click captures its own loop value, so the listener gets the tapped
                    // gender, and the listener runs before dismiss.
                    onSelected.onSelected(gender);
                    dismiss();
                }
            });
            group.addView(button);
        }
        setView(group);
        super.onCreate(savedInstanceState);
    }
}
