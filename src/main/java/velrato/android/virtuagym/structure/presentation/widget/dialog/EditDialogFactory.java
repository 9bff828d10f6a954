package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

/**
 * Makes the number dialog of the band settings: a heart rate in beats per minute.
 */
public class EditDialogFactory {

    private final Context context;

    public EditDialogFactory(Context context) {
        this.context = context;
    }

    public NumberPickerDialog create() {
        return new NumberPickerDialog(context, 100, 220);
    }
}
