/*
 * Interface through which the diary day presenter drives the screen. The presenter reads the shown
 * day through getDate() and sends back list contents, visibility states, item changes and player
 * starts through the other methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;

import java.util.List;

/**
 * The diary day screen as its presenter drives it.
 */
public interface DayView {

    /**
     * The presenter's Rx actions compare each event's date with this value to decide whether to
     * reload or track.
     */
    CalendarDate getDate();

    void hideProgress();

    void showEmpty();

    void hideNoContent();

    void showList();

    void hideList();

    void hideActionBar();

    void clearAdapter();

    void setupAdapter();

    void showItems(List<ListItem> items);

    void scrollToBottom();

    void notifyDataChanged();

    void refreshView();

    void removeItems(List<? extends ListItem> items);

    /** Shows the activity as done. */
    void updateItem(DiaryDayItem item);

    /** Shows the activity as not done. */
    void removeItem(DiaryDayItem item);

    void addActivities(List<DiaryDayItem> items);

    void removeActivities(List<DiaryDayItem> items);

    void updateDividers();

    void onItemMoved(int fromItem, int toItem);

    /**
     * Takes the chosen activities already converted to ActivityPlayerItem.
     */
    void startPlayer(List<ActivityPlayerItem> items);
}
