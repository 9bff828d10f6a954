package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncTimes;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.ActivityRows;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.DayView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryDayTest {

    private final CalendarDate day = CalendarDate.today().withTime(9, 0, 0);
    private final ShownDay view = new ShownDay();
    private DayPresenter presenter;
    private long loose;
    private long planFirst;
    private long planSecond;

    @Before
    public void fillTheDiary() {
        long[] ids = ActivityRows.legDay(day.getMillis());
        loose = ids[0];
        planFirst = ids[1];
        planSecond = ids[2];
        ActivityRows.activity(1, 5, day.getMillis() + 24 * 3600 * 1000L, null, 1, false);
        ActivityRows.activity(1, 6, day.getMillis(), null, 1, false);

        // The presenter's fields as its injector sets them.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        presenter = new DayPresenter();
        presenter.view = view;
        presenter.actionBar = new ActionBarView();
        presenter.actionBar.activity = activity;
        presenter.tracker = new ScreenTracker();
        presenter.dialogBuilder = new DialogFactory(activity);
        presenter.activityRepository = new ActivityListRepository();
        presenter.activityRepository.repository = new ActivityDataSource();
        presenter.activityRepository.repository.user = new UserProfile2();
        presenter.dataHolder = new DiaryDayDataHolder();
        presenter.dataHolder.activityInfoDataMapper = new ActivityInfoDataMapper();
        presenter.interactor = new DiaryDayInteractor();
        presenter.interactor.activityInfoDataMapper = new ActivityInfoDataMapper();
        presenter.interactor.activityInfoRepository = new ActivityModel();
        presenter.interactor.activityDataMapper = new ActivityRepository();
        presenter.interactor.selector = new DiaryDaySelector();
    }

    @Test
    public void theDayListsItsActivitiesGroupedByPlanAndATapMarksOneDone() {
        presenter.loadItems();
        ActivityRows.waitFor(() -> view.items.size() == 5);

        assertEquals(loose, ((DiaryDayItem) view.items.get(0)).id);
        assertEquals("Leg day", ((PlanHeader) view.items.get(1)).name);
        assertEquals(planFirst, ((DiaryDayItem) view.items.get(2)).id);
        assertEquals(planSecond, ((DiaryDayItem) view.items.get(3)).id);
        assertTrue(view.items.get(4) instanceof ActivityRangeSelection);
        assertTrue(((DiaryDayItem) view.items.get(2)).showDivider);

        // A tap on the first activity's picture, as ActivityDiaryDayFragment hands it on.
        DiaryDayItem first = (DiaryDayItem) view.items.get(0);
        presenter.subscriptions.add(presenter.interactor.loadActivityInfo(first).subscribe(new DayPresenter$10(presenter), presenter.errorHandler));
        ActivityRows.waitFor(() -> ((DiaryDayItem) view.items.get(0)).done);
        assertEquals("1", ActivityRows.column(loose, "done"));
    }

    @Test
    public void selectingThePlanMovesItsTwoActivitiesToThePickedDate() {
        presenter.loadItems();
        ActivityRows.waitFor(() -> view.items.size() == 5);
        presenter.selectItem((DiaryDayItem) view.items.get(2));
        presenter.deselectItem((DiaryDayItem) view.items.get(2));
        presenter.selectItem((DiaryDayItem) view.items.get(3));
        assertFalse(((PlanHeader) view.items.get(1)).selected);
        presenter.selectItem((DiaryDayItem) view.items.get(2));
        assertTrue(((PlanHeader) view.items.get(1)).selected);

        presenter.moveSelected();
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        Calendar target = CalendarDate.toCalendar(day);
        target.add(Calendar.DATE, 2);
        picker.setDate(target);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ActivityRows.waitFor(() -> view.items.size() == 1);
        CalendarDate moved = CalendarDate.fromMillis(Long.parseLong(ActivityRows.column(planFirst, "timestamp")));
        assertTrue(moved.isSameDay(CalendarDate.fromMillis(target.getTimeInMillis())));
        assertEquals(day.getMillis(), Long.parseLong(ActivityRows.column(loose, "timestamp")));
        assertEquals("1", ActivityRows.column(planSecond, "dirty"));
    }

    @Test
    public void deletingTheSelectedPlanRemovesItsRowsAndItsActivities() {
        presenter.loadItems();
        ActivityRows.waitFor(() -> view.items.size() == 5);
        presenter.selectItem((DiaryDayItem) view.items.get(2));
        presenter.selectItem((DiaryDayItem) view.items.get(3));

        presenter.deleteSelected();

        ActivityRows.waitFor(() -> view.items.size() == 1);
        assertEquals(loose, ((DiaryDayItem) view.items.get(0)).id);
        assertEquals("1", ActivityRows.column(planFirst, "deleted"));
        assertEquals("1", ActivityRows.column(planSecond, "deleted"));
        assertEquals("0", ActivityRows.column(loose, "deleted"));
    }

    @Test
    public void aFinishedSyncReloadsTheDay() {
        presenter.loadItems();
        ActivityRows.waitFor(() -> view.items.size() == 5);
        // Subscribed as ActivityDiaryDayFragment.onResume does; the sync brings one more activity.
        presenter.subscriptions.add(SyncEvents.subscribeFinished(new DayPresenter$13(presenter)));
        long synced = ActivityRows.activity(1, 5, day.getMillis(), null, 9, false);

        SyncEvents.notifyFinished(SyncTimes.LastSyncKey.SYNC);

        ActivityRows.waitFor(() -> view.items.size() == 6);
        assertEquals(synced, ((DiaryDayItem) view.items.get(5)).id);
        presenter.subscriptions.clear();
    }

    /** The day's screen as ActivityDiaryDayFragment implements it, without the list widgets. */
    private final class ShownDay implements DayView {
        List<ListItem> items = new ArrayList<>();

        @Override public CalendarDate getDate() { return day; }
        @Override public void showItems(List<ListItem> items) { this.items = items; }
        @Override public void removeItems(List<? extends ListItem> removed) { items.removeAll(removed); }
        @Override public void clearAdapter() { items.clear(); }
        @Override public void hideProgress() { }
        @Override public void showEmpty() { }
        @Override public void hideNoContent() { }
        @Override public void showList() { }
        @Override public void hideList() { }
        @Override public void hideActionBar() { }
        @Override public void setupAdapter() { }
        @Override public void scrollToBottom() { }
        @Override public void notifyDataChanged() { }
        @Override public void refreshView() { }
        @Override public void updateItem(DiaryDayItem item) { }
        @Override public void removeItem(DiaryDayItem item) { }
        @Override public void addActivities(List<DiaryDayItem> items) { }
        @Override public void removeActivities(List<DiaryDayItem> items) { }
        @Override public void updateDividers() { }
        @Override public void onItemMoved(int fromItem, int toItem) { }
        @Override public void startPlayer(List<ActivityPlayerItem> items) { }
    }
}
