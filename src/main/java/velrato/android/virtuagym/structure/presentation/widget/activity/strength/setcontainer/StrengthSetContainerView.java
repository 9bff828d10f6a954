/*
 * setSets() rebuilds the children from scratch. It clears every existing child and then adds a new
 * StrengthSetView for each set in list order, so the container only reflects the list from the
 * last call. No click handlers are attached here.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import velrato.android.common.structure.domain.model.definition.strength.StrengthSet;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

import java.util.List;

/**
 * A row of an exercise's strength sets, one StrengthSetView each.
 */
public class StrengthSetContainerView extends LinearLayout {

    public StrengthSetContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSets(List<StrengthSet> sets) {
        // Cleared first so that repeated calls do not stack rows; an empty list leaves the
        // container empty.
        removeAllViews();
        for (StrengthSet set : sets) {
            // With a null AttributeSet, each row uses its class defaults instead of XML
            // attributes.
            StrengthSetView view = new StrengthSetView(getContext(), null);
            view.setSet(set);
            addView(view);
        }
    }
}
