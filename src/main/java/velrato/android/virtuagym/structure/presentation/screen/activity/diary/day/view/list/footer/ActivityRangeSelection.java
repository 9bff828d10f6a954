/*
 * List row placed under a plan's activities and keyed by the plan's id pair; it reports the
 * plan-play view type.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ViewType;

/**
 * The row below the activities of one plan, which plays them.
 */
public final class ActivityRangeSelection implements ListItem {

    public final Pair<Long, Long> planKey;

    public ActivityRangeSelection(Pair<Long, Long> planKey) {
        this.planKey = planKey;
    }

    @Override public final int getViewType() {
        return ViewType.planPlay();
    }

    @Override public final long getItemId() {
        // Gives the odd negative id next to the header's id: for planKey.first 5 this returns -11,
        // and the plan's header returns -12.
        return -2 * planKey.first - 1;
    }
}
