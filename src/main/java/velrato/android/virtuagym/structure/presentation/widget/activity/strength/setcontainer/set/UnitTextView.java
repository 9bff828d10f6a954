/*
 * A text view that keeps the last amount so that a later setUnit() can format it with the unit's
 * string. The call order matters: after setAmount() alone the text is the bare number, and calling
 * setUnit() before any setAmount() formats an amount of 0.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A set's amount with its unit: repetitions or seconds.
 */
public class UnitTextView extends TextView {
    private int amount;

    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(int amount) {
        this.amount = amount;
        setText(String.valueOf(amount));
    }

    public void setUnit(MeasurementType unit) {
        // Every unit other than SECONDS, null included, takes the reps string.
        setText(getResources().getString(unit == MeasurementType.SECONDS ? R.string.set_amount_seconds : R.string.set_amount_reps, amount));
    }
}
