/*
 * Maps the day's activities into list rows in two passes, grouping each plan's activities. It then
 * sets the divider flags and stores the result in the list repository it was built with,
 * overwriting that repository's previous rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * Turns the day's activities into list rows. A plan's activities stand together, between a header
 * and a play row, where its first activity stands; the other activities keep their own places.
 */
public final class ItemMapper implements Func1<List<DiaryDayItem>, List<ListItem>> {

    private final ActivityListRepository listRepository;

    public ItemMapper(ActivityListRepository listRepository) {
        this.listRepository = listRepository;
    }

    @Override
    public List<ListItem> call(List<DiaryDayItem> activities) {
        // Pass one uses a LinkedHashMap keyed by plan key, which keeps plans in first-seen order
        // and each plan's activities in input order. Keys match by Pair equality, so both the
        // local and the remote ids must be equal.
        Map<Pair<Long, Long>, List<DiaryDayItem>> plans = new LinkedHashMap<>();
        for (DiaryDayItem activity : activities) {
            if (activity.isPlanItem() && !plans.containsKey(activity.planKey)) {
                plans.put(activity.planKey, new ArrayList<DiaryDayItem>());
            }
            if (activity.isPlanItem()) {
                plans.get(activity.planKey).add(activity);
            }
        }
        List<ListItem> items = new ArrayList<>();
        for (DiaryDayItem activity : activities) {
            if (!activity.isPlanItem()) {
                items.add(activity);
            } else if (plans.containsKey(activity.planKey)) {
                List<DiaryDayItem> planItems = plans.remove(activity.planKey);
                items.add(new PlanHeader(activity.planKey, activity.planName));
                items.addAll(planItems);
                items.add(new ActivityRangeSelection(activity.planKey));
            }
        }
        DividerVisibilityUpdater.update(items);
        listRepository.items = items;
        return items;
    }
}
