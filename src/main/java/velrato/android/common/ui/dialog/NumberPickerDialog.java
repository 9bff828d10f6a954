package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Picks an index from 0 to the max value, shown through the value formatter; the caller sets the
 * fields before show() and reads numberPicker (or textInput when isTextInput) in its listeners.
 */
public class NumberPickerDialog extends DialogFragment {

    /** Turns picker indexes into labels and typed values back into indexes. */
    public interface ValueFormatter extends NumberPicker.Formatter {
        int toIndex(float value);

        float toValue(int index);
    }

    public int titleResId;
    public String message;
    public int positiveButtonResId;
    public int negativeButtonResId;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public int selectedIndex;
    public ValueFormatter valueFormatter;
    /** When set before showing, a number is typed into textInput instead of picked. */
    public boolean isTextInput;
    public EditText textInput;
    public NumberPicker numberPicker;

    private int maxValue;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields and listeners set before show() are not saved, so a dialog recreated with its
        // activity, as on a rotation, would have no title, buttons or range: it is closed instead.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content;
        if (isTextInput) {
            textInput = new EditText(getActivity());
            textInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            content = textInput;
        } else {
            numberPicker = new NumberPicker(getActivity());
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(maxValue);
            numberPicker.setFormatter(valueFormatter);
            numberPicker.setValue(selectedIndex);
            content = numberPicker;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(content).setMessage(message);
        if (titleResId != 0) {
            builder.setTitle(titleResId);
        }
        if (positiveButtonResId != 0) {
            builder.setPositiveButton(positiveButtonResId, positiveListener);
        }
        if (negativeButtonResId != 0) {
            builder.setNegativeButton(negativeButtonResId, negativeListener);
        }
        return builder.create();
    }
}
