package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows of the shown day, as last loaded and since changed by the list.
 */
public final class ActivityListRepository {

    public ActivityDataSource repository;
    public List<ListItem> items = new ArrayList<>();

    /** The activity rows, in list order. */
    public final List<DiaryDayItem> getItems() {
        List<DiaryDayItem> activities = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof DiaryDayItem) {
                activities.add((DiaryDayItem) item);
            }
        }
        return activities;
    }
}
