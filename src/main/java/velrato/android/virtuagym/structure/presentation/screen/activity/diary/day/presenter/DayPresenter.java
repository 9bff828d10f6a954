/*
 * Shows one diary day: it loads the activity instances for the view's date with a SQL query that
 * joins activity definitions and plans, and hands the resulting list to the data holder, mover,
 * selector and interactor before the view shows it. Selecting and deselecting items drives the
 * action bar's selection mode. The action bar calls back into this class to delete, copy or move
 * the selection, or to load a group of days. Copy and move first ask for a target date in a picker
 * dialog. Every Rx subscription is collected in one CompositeSubscription, and every failure goes
 * to the same ErrorLogger.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import static velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource.aliasedColumn;
import static velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource.column;

import android.app.Dialog;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.ParameterizedQuery;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.base.BaseDialog.ConfirmDialogListener;
import velrato.android.common.ui.dialog.birthday.BirthdayPickerDialog;
import velrato.android.virtuagym.structure.domain.model.activity.CopyActivities;
import velrato.android.virtuagym.structure.domain.model.activity.MoveActivities;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayScreen;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityDataSource;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ItemMapper;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayMover;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.DayView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarContract;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.util.Singles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class DayPresenter implements ActionBarContract.Listener {

    public ActionBarView actionBar;
    public ScreenTracker tracker;
    public ScreenTracker.ScreenTrackerListener widgetNavigator;
    public DayScreen screen;
    public DayView view;

    /**
     * Passed as the error callback to every subscribe call below, so a failed query, copy, move or
     * delete ends here and none of its success steps run.
     */
    public ErrorLogger errorHandler = new ErrorLogger();
    /**
     * Holds every subscription this presenter starts, so all of them can be released together.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    DialogFactory dialogBuilder;
    public ActivityListRepository activityRepository;
    public DiaryDayDataHolder dataHolder;
    public DiaryDayInteractor interactor;
    public SyncManager analytics;

    /**
     * When true, the next successful load with a non-empty list scrolls the view to the bottom
     * once and then resets the flag. An empty result leaves it set.
     */
    boolean reloadPending = false;

    public SyncEvents syncManager;

    /**
     * Reads the date the user confirmed in the picker and hands it to onDateChosen. The cast in
     * onConfirm works only with a BirthdayPickerDialog, which is what showDatePicker creates.
     */
    abstract class DateDialogCallback implements ConfirmDialogListener {

        @Override public final void onConfirm(Dialog dialog) {
            onDateChosen(CalendarDate.fromMillis(((BirthdayPickerDialog) dialog).getCalendar().getTimeInMillis()));
            // The dialog is dismissed only after onDateChosen returns, so the callback runs while
            // the dialog is still open.
            dialog.dismiss();
        }

        protected abstract void onDateChosen(CalendarDate date);

        @Override public final void onCancel(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Clears the selector's item list and redraws the list. Unlike onClearSelection, it does not
     * go through the interactor.
     */
    @Override public final void onDeleteAll() {
        DiaryDaySelector selectionTracker = interactor.selector;
        DiaryDaySelector.clearItems(selectionTracker.items);
        view.notifyDataChanged();
    }

    @Override public final void onClearSelection() {
        interactor.clearSelection();
        view.notifyDataChanged();
    }

    /**
     * Queries the rows for the view's date, maps them to list items off the main thread, and
     * passes the list to onNext on the main thread. The subscription is added to subscriptions.
     */
    private void loadItems(final Action1<List<ListItem>> onNext) {
        final CalendarDate timestamp = view.getDate();

        CompositeSubscription composite = subscriptions;
        ActivityListRepository listRepository = activityRepository;

        ActivityDataSource def = listRepository.repository;
        // The day's bounds are midnight of the view's date and the millis that endOfDay gives for
        // it. Both values feed the timestamp conditions below.
        long startMillis = timestamp.withTime(0, 0, 0).toMillis();
        long endMillis = timestamp.endOfDay().toMillis();

        // Left joins keep activities that have no definition or plan. A plan instance matches on
        // either its local _id or its remote plan_inst_id, and a plan definition matches the same
        // way. Rows are filtered by the current user's id, by the two timestamp bounds and by a
        // deleted value of 0, then sorted by ord in ascending order.
        QueryBuilder.Query query = new QueryBuilder()
          .select(
            column("_id"),
            column("actinstid"),
            column("set_type"),
            column("seconds_in_sets"),
            column("reps"),
            column("weights"),
            column("duration"),
            column("done"),
            column("kcal"),
            column("coach_note"),
            column("steps"),
            column("external_origin"),
            column("timestamp"),
            aliasedColumn("name"),
            aliasedColumn("actdefid"),
            aliasedColumn("thumbnail"),
            aliasedColumn("pro"),
            aliasedColumn("activitytype"),
            "pi._id as plan_instance_local_id",
            "pi.plan_inst_id as plan_instance_remote_id",
            "pi.local_plan_definition_id",
            "pi.remote_plan_definition_id",
            "pd.name as plan_name"
          )
          .addClause("FROM", "actinst")
          .addRaw(" left join activitydef on actinst.actdefid = activitydef.actdefid left join plan_instance as pi on (actinst.planinst_local_id = pi._id or actinst.planinstid = pi.plan_inst_id) left join plan as pd on (pi.local_plan_definition_id = pd._id or pi.remote_plan_definition_id = pd.planid) ")
          .addCondition("WHERE", column("user_id"))
          .addArgument(def.user.getUserId())
          .addCondition("AND", column("timestamp"))
          .addMinArgument(startMillis)
          .addCondition("AND", column("timestamp"))
          .addLongArgument(endMillis)
          .addCondition("AND", column("deleted"))
          .addArgument(0)
          .orderBy(column("ord") + " ASC")
          .build();

        ParameterizedQuery parameterizedQuery = new ParameterizedQuery(query);

        // Each row goes through RowMapper and then through ItemMapper, which is built on the list
        // repository and gives the List<ListItem> that onNext receives.
        Observable observable = parameterizedQuery.execute()
          .map(def.new RowMapper())
          .map((Func1) new ItemMapper(listRepository));

        // The query runs on the io scheduler and results arrive on the Android main thread, so
        // onNext can change views directly.
        Observable observable3 = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        composite.add(observable3.subscribe(onNext, errorHandler));
    }

    /**
     * Opens the picker set to the day being shown. The callback gets the new date only if the user
     * confirms.
     */
    private void showDatePicker(DateDialogCallback callback) {
        BirthdayPickerDialog dialog = dialogBuilder.createBirthdayPicker();
        dialog.listener = callback;
        dialog.setDate(CalendarDate.toCalendar(view.getDate()));
        dialog.show();
    }

    /**
     * Marks the item as selected and updates its expanded state, then calls updateActionBar so
     * selection mode matches the new selection.
     */
    public final void selectItem(DiaryDayItem item) {
        DiaryDaySelector selector = interactor.selector;
        DiaryDaySelector.select(item);
        selector.updateExpandedState(item);

        updateActionBar();
    }

    /**
     * The reverse of selectItem. It calls updateActionBarTitle, which clears the action bar only
     * when this was the last selected item.
     */
    public final void deselectItem(DiaryDayItem item) {
        DiaryDaySelector selector = interactor.selector;
        DiaryDaySelector.deselect(item);
        selector.updateExpandedState(item);

        updateActionBarTitle();
    }

    /**
     * Refresh the view and switch the action bar's selection mode to match the current selection
     */
    public final void updateActionBar() {
        view.refreshView();
        // This event is logged on every call, including when the selection has just become empty.
        tracker.trackEvent("activity_list_checkbox");

        DiaryDaySelector selector = interactor.selector;
        if (selector.hasSelection()) {
            actionBar.selectionMode.enable();
        } else {
            actionBar.selectionMode.disable();
        }

        // The menu is built from the repository's current items and this listener only while it is
        // not shown. Later calls just switch selection mode.
        if (!actionBar.state.isShown()) {
            actionBar.showMenu(activityRepository.getItems(), this);
        }
    }

    /**
     * Refresh the view and clear the action bar once nothing is selected anymore
     */
    public final void updateActionBarTitle() {
        view.refreshView();

        DiaryDaySelector selector = interactor.selector;
        if (!selector.hasSelection()) {
            actionBar.clearSelection();
        }
    }

    /**
     * Loads the day again and shares the one result list with the mover, data holder, selector and
     * interactor, so all four refer to the same list instance.
     */
    public final void loadItems() {
        loadItems(new Action1<List<ListItem>>() {
            @Override public final void call(List<ListItem> items) {
                DiaryDayDataHolder itemMover = dataHolder;

                DiaryDayMover moverState = itemMover.mover;

                moverState.items = items;

                itemMover.items = items;

                DiaryDayInteractor interactor1 = interactor;

                DiaryDaySelector selector = interactor1.selector;
                selector.setItems(items);

                interactor1.items = items;

                view.hideProgress();
                // An empty day shows the empty state and hides the action bar. Otherwise the
                // adapter is cleared and set up again before the items are shown, so no old rows
                // stay behind.
                if (items.isEmpty()) {
                    view.showEmpty();
                    view.hideActionBar();
                } else {
                    DayPresenter presenter = DayPresenter.this;
                    presenter.view.clearAdapter();
                    presenter.view.setupAdapter();
                    presenter.view.showItems(items);
                    if (presenter.reloadPending) {
                        presenter.reloadPending = false;
                        presenter.view.scrollToBottom();
                    }
                }
            }
        });
    }

    /**
     * Loads the selected days through LoadActivityInfoLambda, adds the resulting items to the
     * view, then reloads the current day from the database. The selection is cleared first.
     */
    @Override public final void loadFirstGroup() {
        CompositeSubscription composite = subscriptions;
        DiaryDayInteractor interactor1 = interactor;

        composite.add(interactor1.loadSelectedDays(new DiaryDayInteractor$LoadActivityInfoLambda(interactor1)).subscribe(new Action1<List<DiaryDayItem>>() {
            @Override public final void call(List<DiaryDayItem> items) {
                actionBar.clearSelection();
                view.addActivities(items);
                loadItems();
            }
        }, errorHandler));
    }

    /**
     * Works like loadFirstGroup but uses LoadActivityLambda and removes the resulting items from
     * the view before the reload.
     */
    @Override public final void loadSecondGroup() {
        CompositeSubscription composite = subscriptions;
        DiaryDayInteractor interactor1 = interactor;

        composite.add(interactor1.loadSelectedDays(new DiaryDayInteractor$LoadActivityLambda(interactor1)).subscribe(new Action1<List<DiaryDayItem>>() {
            @Override public final void call(List<DiaryDayItem> items) {
                actionBar.clearSelection();
                view.removeActivities(items);
                loadItems();
            }
        }, errorHandler));
    }

    @Override public final void deleteSelected() {
        CompositeSubscription composite = subscriptions;
        DiaryDayInteractor interactor1 = interactor;

        DiaryDaySelector selector = interactor1.selector;
        // The selection is read before the selector's items are cleared, so the loop below works
        // on the items that were selected.
        List<ListItem> items = selector.getItems();

        DiaryDaySelector tracker1 = interactor1.selector;

        DiaryDaySelector.clearItems(tracker1.items);

        List<ListItem> toRemove = new ArrayList<>();
        List<Single<ListItem>> lookups = new ArrayList<>();

        // A plan header is removed together with the activity item the interactor finds for it,
        // when one exists. Each selected day item is also removed, and its activity is looked up
        // by id and mapped through MapActivity and ReturnItem. The two checks are separate ifs, so
        // an item that is both types takes both branches.
        for (ListItem item : items) {
            if (item instanceof PlanHeader) {
                toRemove.add(item);

                ListItem groupItem = interactor1.findActivityItem((PlanHeader) item);
                if (groupItem != null) {
                    toRemove.add(groupItem);
                }
            }
            if (item instanceof DiaryDayItem) {
                toRemove.add(item);

                final DiaryDayItem dayItem = (DiaryDayItem) item;

                long activityId = dayItem.id;
                ActivityRepository repository = interactor1.activityDataMapper;
                Single<Activity> found = repository.findById(activityId);

                Single mapped = found
                  .flatMap((Func1) new DiaryDayInteractor$MapActivity(interactor1))
                  .map((Func1) new DiaryDayInteractor$ReturnItem(dayItem));

                lookups.add(mapped);
            }
        }

        // The lookups run in parallel on a background thread. Their combined result is mapped
        // through ReturnList, which is built from toRemove, and the list that comes out is what
        // the subscriber removes from the view.
        Single result = Singles.runParallelOnBackground(lookups).map((Func1) new DiaryDayInteractor$ReturnList(toRemove));

        composite.add(result.subscribe(new Action1<List<? extends ListItem>>() {
            @Override public final void call(List<? extends ListItem> items) {
                actionBar.clearSelection();
                view.removeItems(items);
                // When the repository has no items left after the removal, the empty state is
                // shown and the action bar is hidden.
                if (activityRepository.getItems().isEmpty()) {
                    view.showEmpty();
                    view.hideActionBar();
                }
            }
        }, errorHandler));
    }

    @Override public final void copySelected() {
        showDatePicker(new DateDialogCallback() {
            @Override protected final void onDateChosen(CalendarDate toDate) {
                CompositeSubscription composite = subscriptions;
                DiaryDayInteractor interactor1 = interactor;

                DiaryDaySelector selector = interactor1.selector;
                Iterable<DiaryDayItem> iterable = selector.getDayItems();

                // Presizes the id list to the selection size when the Iterable is a Collection,
                // otherwise to 10. For example, three selected items give a capacity of 3.
                int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                Collection collection = (Collection) new ArrayList(size);
                for (DiaryDayItem item : iterable) {
                    collection.add(Long.valueOf(item.id));
                }
                List ids = (List) collection;

                // Copies the selected activities to toDate. Only DiaryDayItems give ids here, so
                // selected plan headers are not copied themselves.
                CopyActivities copyActivities = new CopyActivities(ids, toDate);
                Single<Integer> copyObservable = copyActivities.get();

                // On success the selection is cleared and the shown day is loaded again, which
                // picks up any copies made onto that date. The date change is tracked with the
                // view's date, not toDate.
                composite.add(copyObservable.subscribe(new Action1() {
                    @Override public final void call(Object o) {
                        actionBar.clearSelection();
                        loadItems();
                        DayScreen.trackDateChange(view.getDate());
                    }
                }, errorHandler));
            }
        });
    }

    @Override public final void moveSelected() {
        showDatePicker(new DateDialogCallback() {
            @Override protected final void onDateChosen(CalendarDate toDate) {
                CompositeSubscription composite = subscriptions;
                DiaryDayInteractor interactor1 = interactor;

                DiaryDaySelector selector = interactor1.selector;
                // As in deleteSelected, the selection is read before the selector is cleared.
                // Unlike copy, this happens before the move starts.
                List<ListItem> items = selector.getItems();

                DiaryDaySelector tracker1 = interactor1.selector;

                DiaryDaySelector.clearItems(tracker1.items);

                List<Long> ids = new ArrayList<>();
                List itemsToMove = new ArrayList();
                // Plan headers and the activity item found for each go into itemsToMove without an
                // id. Only DiaryDayItems add ids, so only those are passed to MoveActivities.
                for (ListItem item : items) {
                    if (item instanceof PlanHeader) {
                        itemsToMove.add(item);

                        ListItem groupItem = interactor1.findActivityItem((PlanHeader) item);
                        if (groupItem != null) {
                            itemsToMove.add(groupItem);
                        }
                    }
                    if (item instanceof DiaryDayItem) {
                        itemsToMove.add(item);

                        long id = ((DiaryDayItem) item).id;
                        ids.add(id);
                    }
                }

                MoveActivities moveActivities = new MoveActivities(ids, toDate);
                Single observable = moveActivities.get();

                // The move's result is mapped through ListIfPositive, which is built from
                // itemsToMove. The list that comes out is what the subscriber removes from the
                // view.
                DiaryDayInteractor$ListIfPositive itemsToRemoveAfterMove = new DiaryDayInteractor$ListIfPositive(itemsToMove);
                Single other = observable.map((Func1) itemsToRemoveAfterMove);

                composite.add(other.subscribe(new Action1<List<? extends ListItem>>() {
                    @Override public final void call(List<? extends ListItem> items) {
                        actionBar.clearSelection();

                        view.removeItems(items);

                        // As with delete, an emptied day shows the empty state and hides the
                        // action bar. Nothing is reloaded from the database here.
                        if (activityRepository.getItems().isEmpty()) {
                            view.showEmpty();
                            view.hideActionBar();
                        }

                        DayScreen.trackDateChange(view.getDate());
                    }
                }, errorHandler));
            }
        });
    }

    /**
     * Clears the selection and redraws the current items without querying the database again.
     */
    @Override public final void refresh() {
        interactor.clearSelection();

        view.refreshView();
    }
}
