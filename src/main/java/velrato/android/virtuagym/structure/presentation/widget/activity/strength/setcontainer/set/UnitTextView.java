package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.model.definition.strength.MeasurementType;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * An amount with its unit: repetitions or seconds.
 */
public class UnitTextView extends AppCompatTextView {

    private int amount;
    private MeasurementType unit = MeasurementType.REPS;

    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(int amount) {
        this.amount = amount;
        update();
    }

    public void setUnit(MeasurementType unit) {
        this.unit = unit;
        update();
    }

    private void update() {
        setText(getResources().getString(unit == MeasurementType.SECONDS ? R.string.set_amount_seconds : R.string.set_amount_reps, amount));
    }
}
