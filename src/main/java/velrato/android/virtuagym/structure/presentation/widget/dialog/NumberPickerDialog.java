/*
 * The NumberPicker is built with its range in the constructor, and createContent() returns that
 * same picker, so getValue() reads the same widget the user sees.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

/**
 * Picks a whole number in a range; the listener reads getValue() on confirm.
 */
public class NumberPickerDialog extends ConfirmDialog {

    public final NumberPicker numberPicker;

    public NumberPickerDialog(Context context, int minValue, int maxValue) {
        super(context);
        numberPicker = new NumberPicker(context);
        // EditDialogFactory, for example, asks for a range of 100 to 220.
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
    }

    @Override
    protected View createContent() {
        return numberPicker;
    }

    public int getValue() {
        return numberPicker.getValue();
    }
}
