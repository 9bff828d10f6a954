/*
 * Shows body-metric entries in a vertical RecyclerView, using a presenter and an adapter that
 * subclasses supply. It follows the same lifecycle as the graph fragment: it registers itself as
 * the presenter's view in onViewCreated, refreshes on resume and after each matching sync, and on
 * pause ends edit mode and unsubscribes the presenter's subscriptions. Edit mode is a contextual
 * ActionMode: Edit opens the first selected metric, Delete passes the whole selection to
 * ProgressTrackerNavigator, and closing the mode clears the presenter's selection. The presenter
 * toggles the empty-state view, the list, row selection and the edit button through the final view
 * methods.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerNavigator;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;

import java.util.List;

import rx.Subscription;

/**
 * Shows the progress tracker entries as a list.
 */
public abstract class BaseProgressTrackerListFragment extends SyncSubscribableFragment implements ProgressTrackerListView {

    private TextView noDataView;
    private RecyclerView trackerList;

    private ActionMode actionMode;

    abstract public ProgressTrackerListPresenter getPresenter();
    abstract public ProgressTrackerListAdapter getAdapter();


    /* Android lifecycle callbacks */

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.progress_tracker_list, container, false);

        noDataView = (TextView) layout.findViewById(R.id.no_data);

        trackerList = (RecyclerView) layout.findViewById(R.id.tracker_list);
        trackerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached once here; showEntries and the selection methods later change
        // its fields and rebind rather than replace it.
        trackerList.setAdapter(getAdapter());

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().view = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        getPresenter().refresh();

        subscribeToSync(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        ProgressTrackerListPresenter presenter = getPresenter();
        // Edit mode is ended through the presenter before the subscriptions are released.
        presenter.stopEditMode();
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    public final void showNoDataView() {
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideNoDataView() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public final void showList() {
        trackerList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideList() {
        trackerList.setVisibility(View.GONE);
    }

    @Override
    public final void showEntries(List<BodyMetric> entries, BodyMetricDefinition definition) {
        // Both fields are set before notifyDataSetChanged, so every rebound row sees the new
        // metrics with their matching definition.
        getAdapter().definition = definition;
        getAdapter().metrics = entries;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void startEditMode() {

        // The returned mode is kept so that stopEditMode and the edit-button methods can reach it
        // later.
        actionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {

                mode.getMenuInflater().inflate(R.menu.menu_progress_tracker_edit_mode, menu);

                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false reports that the menu was not changed on prepare.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

                if (item.getItemId() == R.id.menu_edit) {

                    BodyMetric toEdit = null;
                    // Only the first selected metric is used; the loop breaks at once. With an
                    // empty selection toEdit stays null and nothing opens.
                    for (BodyMetric selectedMetric : getPresenter().model.selection.metrics) {

                        toEdit = selectedMetric;
                        break;
                    }

                    if (toEdit != null) {
                        ProgressTrackerNavigator.editMetric(toEdit);
                    }
                } else if (item.getItemId() == R.id.menu_delete) {

                    List<BodyMetric> toDelete = getPresenter().model.selection.metrics;
                    ProgressTrackerNavigator.deleteMetrics(toDelete);
                }

                // The click counts as handled, but the mode stays open after either action.
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // The field is cleared only if it still holds this mode, so a finishing older mode
                // cannot drop a newer one. The selection is cleared either way.
                if (actionMode == mode) {
                    actionMode = null;
                }
                getPresenter().clearSelection();
            }
        });
    }

    @Override
    public final boolean stopEditMode() {

        if (actionMode != null) {
            // Finishing the mode triggers onDestroyActionMode above, which clears the selection.
            // Returns true only when a mode was actually open.
            actionMode.finish();
            actionMode = null;

            return true;
        }

        return false;
    }

    @Override
    public final void enableSelection() {

        ProgressTrackerListAdapter adapter = getAdapter();
        // Changes the flag and rebinds all rows so every row shows the new selection state.
        adapter.selectionEnabled = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void disableSelection() {

        ProgressTrackerListAdapter adapter = getAdapter();
        adapter.selectionEnabled = false;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showEditButton() {

        if (actionMode != null) {
            // Item 0 is taken as the edit entry, so the edit item must stay first in
            // menu_progress_tracker_edit_mode. Outside edit mode the call does nothing.
            actionMode.getMenu().getItem(0).setVisible(true);
        }
    }

    @Override
    public final void hideEditButton() {

        if (actionMode != null) {
            actionMode.getMenu().getItem(0).setVisible(false);
        }
    }

}
