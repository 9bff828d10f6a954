/*
 * A row showing one strength set. The constructor inflates the set layout into this view and binds
 * its children. setSet then fills in the rep amount, its unit and the weight text, and dims both
 * texts when no reps are recorded.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.WeightValue;
import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.virtuagym.pro.ptn.R;

public class StrengthSetView extends LinearLayout {

    @InjectView(R.id.set_amount)
    UnitTextView mSetValue;

    @InjectView(R.id.set_weight)
    public TextView mWeight;

    public StrengthSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_set, this, true);
        // Binding must come after the inflate, because the bound ids only exist once widget_set's
        // children are attached to this layout.
        ButterKnife.inject(this);

        setBackgroundResource(R.drawable.set);
    }

    public void setSet(StrengthSet set) {
        setValue(set.reps);
        setUnit(set);
        setWeight(set.weight);

        int color = getResources().getColor(R.color.fg_text_primary);
        // A set with 0 or negative reps gets the disabled color on both amount and weight; 1 or
        // more reps keeps the primary color.
        if (set.reps <= 0) {
            color = getResources().getColor(R.color.fg_text_disabled);
        }

        mWeight.setTextColor(color);
        mSetValue.setTextColor(color);
    }

    private void setValue(int value) {
        mSetValue.setAmount(value);
    }

    private void setUnit(StrengthSet set) {
        mSetValue.setUnit(set.unit);
    }

    private void setWeight(WeightValue weightValue) {
        int nameResId = weightValue.unit.getNameResId();
        String unitName = getResources().getString(nameResId);
        // The formatted value and the unit's localized name are joined by one space, so a value
        // formatted as 20 with a unit named kg shows "20 kg".
        String text = weightValue.formatValue() + " " + unitName;

        mWeight.setText(text);
    }

}
