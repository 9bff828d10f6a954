package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ViewType;
import velrato.android.virtuagym.structure.presentation.selection.SelectableItem;

/**
 * The row above the activities of one plan. It is selected while all of the plan's activities are.
 */
public final class PlanHeader implements ListItem, SelectableItem {

    public final Pair<Long, Long> planKey;
    public final String name;
    public boolean selected;

    public PlanHeader(Pair<Long, Long> planKey, String name) {
        this.planKey = planKey;
        this.name = name;
    }

    @Override public final boolean isSelected() {
        return selected;
    }

    @Override public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override public final int getViewType() {
        return ViewType.planSelection();
    }

    /** Negative, so that it never meets an activity id; the footer of the plan takes the next one. */
    @Override public final long getItemId() {
        return -2 * planKey.first - 2;
    }
}
