/*
 * Shows one day's activity diary as a list and turns the user's taps and drags into presenter
 * calls, player starts and adapter updates. onCreate injects the presenter and navigator,
 * onCreateView binds the views, and onViewCreated builds the adapter and then hands the fragment
 * to the presenter as its view and widget navigator. The presenter calls back through the DayView
 * methods to swap items, toggle visibility and notify the adapter. onResume reloads the items and
 * registers the sync and diary-event listeners in the presenter's subscription set. onPause
 * empties that set and resets the tracker, so those listeners exist only while the fragment is
 * resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.reactive.Observables;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.PageTransition;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayMover;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DividerVisibilityUpdater;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DiaryDayEvents;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDayItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DiaryDaySelector;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.MarkItemDoneAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.MarkItemUndoneAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ReloadItemsAfterSyncListener;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ReloadOnActivityAddedAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ClearSelectionOnDeleteAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.TrackScreenOnUpdateAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.ReloadOnPlanChangedAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayRecyclerView;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayAdapter;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryItemAnimator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.item.DiaryDayBuilder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.footer.ActivityRangeSelection;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planplay.PlanPlayViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.header.PlanHeader;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planselection.PlanSelectionViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.ActivityPlayerItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback.DragAndDropListener;
import velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback.ItemMoveListener;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Actions;

public class ActivityDiaryDayFragment extends Fragment implements
        DayView,
        PlanPlayViewHolder.PlanPlayListener,
        PlanSelectionViewHolder.PlanSelectionListener,
        ActivityListItemViewHolder.OnItemClickListener, ActivityListItemViewHolder.OnPictureClickListener,
        ActivityListItemViewHolder.OnItemSelectionListener,
        ItemMoveListener.ItemMoveRequestListener,
        DragAndDropListener,
        ScreenTracker.ScreenTrackerListener {

    /**
     * Filled by ButterKnife.inject in onCreateView and usable only after that call.
     */
    @InjectView(R.id.swipe_refresh) BrandAwareSwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.list)          ActivityDiaryDayRecyclerView mList;
    @InjectView(R.id.no_content)    NoContentView mNoContentView;

    /**
     * Injected in onCreate; onViewCreated writes into its fields, so injection has to happen
     * first.
     */
    @Inject DayPresenter presenter;

    @Inject Navigator navigator;

    /**
     * Created in onViewCreated; every DayView method that touches it assumes the view has already
     * been built.
     */
    private DiaryDayAdapter adapter;

    /**
     * The date is stored as epoch millis under "extra_selected_date". getDate reads the
     * same key, so both sides must keep that key in step.
     */
    public static ActivityDiaryDayFragment newInstance(CalendarDate date) {
        ActivityDiaryDayFragment fragment = new ActivityDiaryDayFragment();
        Bundle args = new Bundle();
        args.putLong("extra_selected_date", date.getMillis());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which dereferences presenter.
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_activity_diary_day, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // List init.
        DiaryDayBuilder diaryDayBuilder = new DiaryDayBuilder()
                .withPictureClickListener(this)
                .withDragAndDropListener(this)
                .withSelectionListener(this)
                .withItemClickListener(this);
        // The fragment itself is also passed as the adapter's two further callbacks.
        adapter = new DiaryDayAdapter(diaryDayBuilder, this, this);
        mList.setItemAnimator(new DiaryItemAnimator());
        mList.setAdapter(adapter);
        // The list also gets the fragment as its drag-and-drop listener, beside the row builder
        // above.
        mList.setDragAndDropListener(this);

        // No content init.
        mNoContentView.init();
        mNoContentView.setText(R.string.activitylist_no_activities);

        // Sync init.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only requests an activity sync. The spinner keeps spinning until the
                // presenter calls hideProgress.
                presenter.analytics.requestSync(SyncService.SyncAction.ACTIVITY_SYNC);
            }
        });

        // Set last, after the adapter exists, so presenter callbacks that reach the adapter
        // through this view find it ready.
        presenter.view = this;
        presenter.widgetNavigator = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Items are reloaded on every resume, not only the first one, so changes made on other
        // screens show up.
        presenter.loadItems();
        // Every listener goes into the presenter's subscription set so that onPause can drop them
        // all together.
        presenter.subscriptions.add(SyncEvents.subscribeFinished(new ReloadItemsAfterSyncListener(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeToActivityAdded(new ReloadOnActivityAddedAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeToActivityDeleted(new ClearSelectionOnDeleteAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeToActivityUpdated(new TrackScreenOnUpdateAction(presenter)));
        presenter.subscriptions.add(DiaryDayEvents.subscribeToPlanChanged(new ReloadOnPlanChangedAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Empties the set that onResume filled. Subscriptions from picture taps and saveOrder
        // share this same set.
        presenter.subscriptions.clear();
        presenter.tracker.reset();
    }

    @Override
    public CalendarDate getDate() {
        // Falls back to the current time when the argument is missing, for example when the
        // fragment was built without newInstance.
        return CalendarDate.fromMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public void hideProgress() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideNoContent() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Only shows the placeholder; the list's visibility is left as it is.
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActionBar() {
        presenter.actionBar.clearSelection();
    }

    @Override
    public void clearAdapter() {
        // Clears in place without notifying the adapter, so a later notifyDataChanged or showItems
        // must follow.
        adapter.items.clear();
    }

    @Override
    public void setupAdapter() {
        // Only toggles visibility; the adapter's contents are left untouched.
        hideNoContent();
        showList();
    }

    @Override
    public void showList() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public void showItems(List<ListItem> items) {
        // The adapter now holds the caller's list itself, so clearAdapter and removeItems later
        // change that same list.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToBottom() {
        // Posting defers the scroll until pending layout has run, so the count includes freshly
        // set items. With 12 items it scrolls to position 11.
        mList.post(new Runnable() {
            @Override
            public void run() {
                mList.scrollToPosition(mList.getAdapter().getItemCount() - 1);
            }
        });
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mList.startDrag(viewHolder);
        // Each drag start is tracked once, after the list has taken the row.
        presenter.tracker.track("activity_list_long_press");
    }

    @Override
    public void onPlanHeaderClicked(@NonNull PlanHeader planHeader) {
        DiaryDaySelector selector = presenter.interactor.selector;
        // Toggles the header together with every day item under its plan key. Deselecting
        // refreshes only the title, while selecting refreshes the whole action bar.
        if (planHeader.selected) {
            DiaryDaySelector.deselect(planHeader);
            DiaryDaySelector.clearItems(selector.getDayItemsBetween(planHeader.planKey));
            presenter.updateActionBarTitle();
        } else {
            DiaryDaySelector.select(planHeader);
            DiaryDaySelector.selectItems(selector.getDayItemsBetween(planHeader.planKey));
            presenter.updateActionBar();
        }
    }

    @Override
    public void onActivityPictureClicked(ActivityListItem item) {
        DiaryDayItem diaryDayItem = (DiaryDayItem) item;
        // Picture taps are ignored while any item is selected, so they never mix with selection
        // mode.
        if (!presenter.interactor.selector.hasSelection()) {
            presenter.tracker.track("activity_list_picture");
            // Toggles completion: a done item loads its activity and is marked undone, otherwise
            // its info is loaded and it is marked done. Failures go to the presenter's error
            // handler.
            if (diaryDayItem.done) {
                presenter.subscriptions.add(presenter.interactor.loadActivity(diaryDayItem)
                        .subscribe(new MarkItemUndoneAction(presenter), presenter.errorHandler));
            } else {
                presenter.subscriptions.add(presenter.interactor.loadActivityInfo(diaryDayItem)
                        .subscribe(new MarkItemDoneAction(presenter), presenter.errorHandler));
            }
        }
    }

    @Override
    public void onActivityRangeSelected(ActivityRangeSelection activityRangeSelection) {
        // Only plan items matching both parts of the selected plan key are played, in list
        // order. Loose activities are never included.
        List<ActivityPlayerItem> playerItems = new ArrayList<>();
        // Reads the repository rather than the adapter, so header and footer rows never reach the
        // player list.
        List<DiaryDayItem> diaryDayItems = presenter.activityRepository.getItems();
        List<DiaryDayItem> planItems = new ArrayList<>();
        for (DiaryDayItem diaryDayItem : diaryDayItems) {
            if (diaryDayItem.belongsToPlan(activityRangeSelection.planKey)) {
                planItems.add(diaryDayItem);
            }
        }
        for (DiaryDayItem planItem : planItems) {
            playerItems.add(new ActivityPlayerItem(planItem.id, planItem.remoteId));
        }
        // Goes through presenter.view, which onViewCreated set to this fragment, so this ends in
        // startPlayer below.
        presenter.view.startPlayer(playerItems);
    }

    @Override
    public void onActivityItemClicked(ActivityListItem item) {
        DiaryDayItem diaryDayItem = (DiaryDayItem) item;
        // In selection mode a tap toggles that item's selection instead of playing.
        if (presenter.interactor.selector.hasSelection()) {
            if (diaryDayItem.selected) {
                presenter.deselectItem(diaryDayItem);
            } else {
                presenter.selectItem(diaryDayItem);
            }
        } else {
            presenter.tracker.track("activity_list_first_exercise");
            // Play the clicked activity and every activity after it.
            List<DiaryDayItem> diaryDayItems = presenter.activityRepository.getItems();
            // For items [A,B,C,D] and a tap on C, indexOf gives 2 and subList(2,4) yields [C,D].
            // This relies on the tapped item being in the repository's list.
            List<DiaryDayItem> remainingItems = diaryDayItems.subList(diaryDayItems.indexOf(diaryDayItem),
                    diaryDayItems.size());
            List<ActivityPlayerItem> playerItems = new ArrayList<>();
            for (DiaryDayItem remainingItem : remainingItems) {
                playerItems.add(new ActivityPlayerItem(remainingItem.id, remainingItem.remoteId));
            }
            presenter.view.startPlayer(playerItems);
        }
    }

    @Override
    public void onActivityItemSelectionChanged(ActivityListItem item, boolean selected) {
        DiaryDayItem diaryDayItem = (DiaryDayItem) item;
        if (selected) {
            presenter.selectItem(diaryDayItem);
        } else {
            presenter.deselectItem(diaryDayItem);
        }
    }

    @Override
    public void onItemMoveRequested(int fromItem, int toItem) {
        // Starts true and is set false on every path that refuses the move.
        boolean moved = true;
        DiaryDayDataHolder dataHolder = presenter.dataHolder;
        DiaryDayMover mover = dataHolder.mover;
        // fromItem and toItem are used directly as indexes into mover.items.
        ListItem fromListItem = mover.items.get(fromItem);
        if (fromListItem instanceof DiaryDayItem) {
            ListItem toListItem = mover.items.get(toItem);
            DiaryDayItem movedItem = (DiaryDayItem) fromListItem;
            boolean canMove;
            // Activities stay within their own plan; loose activities stay outside of plans.
            if (toListItem instanceof DiaryDayItem) {
                DiaryDayItem targetItem = (DiaryDayItem) toListItem;
                boolean samePlan = movedItem.belongsToPlan(targetItem.getPlanKey());
                boolean movedIsLoose = !movedItem.isPlanItem();
                boolean targetIsLoose = !targetItem.isPlanItem();
                // Two items of the same plan may swap, and so may two loose items. A plan item
                // dropped onto another plan's item, or onto a loose one, is refused.
                canMove = samePlan || (movedIsLoose && targetIsLoose);
            } else if (toListItem instanceof PlanHeader) {
                // A loose item may pass a plan header only going up and a range footer only going
                // down. A loose item at 5 dropped on a header at 4 is allowed; a header at 6 is
                // refused.
                boolean movingUp = toItem < fromItem;
                canMove = !movedItem.isPlanItem() && movingUp;
            } else if (toListItem instanceof ActivityRangeSelection) {
                boolean movingDown = toItem > fromItem;
                canMove = !movedItem.isPlanItem() && movingDown;
            } else {
                // Any other row type under the drop target blocks the move.
                canMove = false;
            }
            if (canMove) {
                ListItem item = mover.items.get(fromItem);
                // Remove first, then insert. Moving 0 to 2 in [a,b,c] gives [b,c] and then
                // [b,c,a].
                mover.items.remove(fromItem);
                try {
                    mover.items.add(toItem, item);
                } catch (IndexOutOfBoundsException e) {
                    mover.items.add(item);
                }
            } else {
                moved = false;
            }
        } else {
            // Only diary items can be dragged; headers, footers and other rows never move.
            moved = false;
        }
        if (moved) {
            // Divider flags are recomputed over the data holder's items before updateDividers
            // reads showDivider from the adapter rows.
            DividerVisibilityUpdater.update(dataHolder.items);
        }
        if (moved) {
            presenter.view.updateDividers();
            // The adapter is then told about the move with the same two positions that were just
            // applied to the list.
            presenter.view.onItemMoved(fromItem, toItem);
        }
    }

    @Override
    public void removeActivities(List<DiaryDayItem> items) {
        for (DiaryDayItem item : items) {
            // Each item is marked undone through the adapter rather than removed as a row.
            adapter.markItemUndone(item);
        }
    }

    @Override
    public void saveOrder() {
        DiaryDayDataHolder dataHolder = presenter.dataHolder;
        List<DiaryDayItem> diaryDayItems = new ArrayList<>();
        // Only diary items count, so orders run on without gaps across plan headers and footers.
        for (ListItem item : dataHolder.items) {
            if (item instanceof DiaryDayItem) {
                diaryDayItems.add((DiaryDayItem) item);
            }
        }
        List orderUpdates = new ArrayList<>();
        for (int index = 0; index < diaryDayItems.size(); index++) {
            long localId = diaryDayItems.get(index).id;
            // Orders are 1-based: three items get 1, 2 and 3 in their current list order.
            int order = index + 1;
            orderUpdates.add(dataHolder.activityInfoDataMapper.updateOrder(localId, order));
        }
        // All updates run merged and their results are ignored. Errors reach errorHandler, and the
        // subscription goes into the set that onPause empties.
        presenter.subscriptions.add(Observables.mergeAll(orderUpdates).subscribe(Actions.empty(), presenter.errorHandler));
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addActivities(List<DiaryDayItem> items) {
        for (DiaryDayItem item : items) {
            adapter.markItemDone(item);
        }
    }

    @Override
    public void updateItem(DiaryDayItem item) {
        // An update is shown through the same path as completing an item.
        adapter.markItemDone(item);
    }

    @Override
    public void removeItem(DiaryDayItem item) {
        adapter.markItemUndone(item);
    }

    @Override
    public void updateDividers() {
        for (ListItem listItem : adapter.items) {
            if (listItem instanceof DiaryDayItem) {
                DiaryDayItem item = (DiaryDayItem) listItem;
                // A payload asks for a partial rebind that changes only the divider, not the whole
                // row.
                ActivityDiaryDayItemChangeInfo.ChangeAction changeInfo = item.showDivider
                        ? ActivityDiaryDayItemChangeInfo.ChangeAction.SHOW_DIVIDER
                        : ActivityDiaryDayItemChangeInfo.ChangeAction.HIDE_DIVIDER;
                adapter.notifyItemChanged(adapter.indexOfItem(item), changeInfo);
            }
        }
    }

    @Override
    public void refreshView() {
        // Every row, including non-diary rows, gets the selection payload, at the index found by
        // indexOf.
        for (ListItem item : adapter.items) {
            adapter.notifyItemChanged(adapter.items.indexOf(item),
                    ActivityDiaryDayItemChangeInfo.ChangeAction.SELECTION_CHANGED);
        }
    }

    @Override
    public void onItemMoved(int fromItem, int toItem) {
        adapter.notifyItemMoved(fromItem, toItem);
    }

    @Override
    public void removeItems(List<? extends ListItem> items) {
        for (ListItem item : items) {
            // The index is looked up fresh for each item because every earlier removal shifts the
            // later positions; each row is removed and notified on its own.
            int index = adapter.items.indexOf(item);
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        return mList.getTooltips();
    }

    @Override
    public void startPlayer(List<ActivityPlayerItem> items) {
        // Starts the player with the given id pairs, sliding in from the right.
        navigator.startIntentWithTransition(ActivityPlayerActivity.createIntent(navigator.activity, items), PageTransition.PUSH_IN_FROM_RIGHT);
    }
}
