/*
 * Recomputes showDivider in place for every activity row of a list and leaves other row kinds
 * unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;

import java.util.List;

/**
 * An activity row shows a divider only when another activity row follows it.
 */
public final class DividerVisibilityUpdater {

    private DividerVisibilityUpdater() {
    }

    public static void update(List<ListItem> items) {
        for (int i = 0; i < items.size(); i++) {
            // For example, [item, item, header, item] gives true, false, false to the three items.
            // The last row always gets false by the bounds check, and an empty list does nothing.
            if (items.get(i) instanceof DiaryDayItem) {
                ((DiaryDayItem) items.get(i)).showDivider = i + 1 < items.size() && items.get(i + 1) instanceof DiaryDayItem;
            }
        }
    }
}
