/*
 * A ConfirmDialog whose content is a NumberPicker of whole heights. The constructor picks
 * centimetres or inches from the length setting, then sets the range and the starting value.
 * getHeight pairs the picked number with that same unit.
 */
package velrato.android.common.ui.dialog.height;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.data.units.Height;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

/**
 * Picks a height in the user's length unit (cm or inches), starting at the stored height; the
 * listener reads getHeight() on confirm.
 */
public class HeightPickerDialog extends ConfirmDialog {

    private final NumberPicker picker;
    private final LengthUnit unit;

    public HeightPickerDialog(Context context) {
        super(context);
        picker = new NumberPicker(context);
        if (AppConfig.settings.isLengthMetric()) {
            unit = LengthUnit.CM;
            picker.setMinValue(50);
            picker.setMaxValue(250);
            // A stored height of 0 or less starts the picker at 170 cm instead.
            picker.setValue(UserProfile2.getHeightCm() > 0 ? UserProfile2.getHeightCm() : 170);
        } else {
            unit = LengthUnit.INCH;
            picker.setMinValue(20);
            picker.setMaxValue(100);
            // A stored height of 0 or less starts the picker at 67 inches instead.
            picker.setValue(UserProfile2.getHeightInches() > 0 ? UserProfile2.getHeightInches() : 67);
        }
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // The unit is fixed in the constructor, so every label uses it: 170 in metric
                // shows as the number, a space, then the CM name string.
                return value + " " + getContext().getString(unit.getNameResId());
            }
        });
    }

    @Override
    protected View createContent() {
        return picker;
    }

    public Height getHeight() {
        // The value is always within the range set for the chosen unit, because the picker allows
        // nothing outside it.
        return new Height(picker.getValue(), unit);
    }
}
