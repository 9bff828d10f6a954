/*
 * A selector for diary list items that filters its lists down to day rows and keeps plan header
 * flags in step with day selections. getDayItems filters getItems(), and getDayItemsBetween
 * filters the items field by plan. updateExpandedState uses getDayItemsBetween to recompute the
 * selected flag of every plan header after a day is toggled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.selection.SelectionEvent;
import velrato.android.virtuagym.structure.presentation.selection.Selector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DiaryDaySelector
        extends Selector<ListItem> {
    public final List<DiaryDayItem> getDayItems() {
        Iterable iterable = (Iterable) getItems();
        Collection arrayList = new ArrayList();
        // Keeps only the DiaryDayItem entries, in order, in a new list, which callers can still
        // hold after the selection changes.
        for (Object next : iterable) {
            if (((ListItem) next) instanceof DiaryDayItem) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    // A header is expanded only when every day item in its range is selected.
    public final void updateExpandedState(SelectionEvent selectionEvent) {
        // Any other event, and any day item that is not toggleable, leaves every header flag
        // unchanged.
        if ((selectionEvent instanceof DiaryDayItem) && ((DiaryDayItem) selectionEvent).isToggleable()) {
            boolean hasUnselected;
            for (ListItem listItem : this.items) {
                if (listItem instanceof PlanHeader) {
                    Iterator it = ((Iterable) getDayItemsBetween(((PlanHeader) listItem).planKey)).iterator();
                    while (true) {
                        // A header whose range contains no day items ends with hasUnselected
                        // false, so it is marked selected.
                        if (!it.hasNext()) {
                            hasUnselected = false;
                            break;
                        }
                        // Stops at the first unselected day. For example, days that are selected,
                        // unselected and selected set hasUnselected to true, so the header's flag
                        // becomes false.
                        if (!((DiaryDayItem) it.next()).isSelected()) {
                            hasUnselected = true;
                            break;
                        }
                    }
                    ((PlanHeader) listItem).selected = !hasUnselected;
                }
            }
        }
    }

    /**
     * Scans this.items, not getItems. It keeps the DiaryDayItem entries for which belongsToPlan
     * accepts the pair, preserving list order.
     */
    public final List<DiaryDayItem> getDayItemsBetween(Pair<Long, Long> pair) {
        Iterable iterable = (Iterable) this.items;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((ListItem) next) instanceof DiaryDayItem) {
                arrayList.add(next);
            }
        }
        // The first pass narrows by type and the second by plan, so the DiaryDayItem type in the
        // second loop always holds.
        Iterable<DiaryDayItem> iterable2 = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        for (DiaryDayItem diaryDayItem : iterable2) {
            if (diaryDayItem.belongsToPlan(pair)) {
                arrayList2.add(diaryDayItem);
            }
        }
        return (List) arrayList2;
    }
}
