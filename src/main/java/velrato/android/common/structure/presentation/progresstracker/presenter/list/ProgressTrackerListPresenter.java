/*
 * Presenter of the list tab. refresh runs model.load on the io scheduler, then on the main thread
 * shows either the list or the no-data view and passes the entries and definition to the view;
 * load errors are only logged. The adapter reports taps, long presses and selection checks here,
 * and all three read the selection list held in the model. Edit mode is tied to that list: a long
 * press on an empty selection starts it, and toggle stops it once the list empties again, keeping
 * the edit button in step with the count.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the list tab's entries and runs its edit mode: a long press starts it with that entry
 * selected, taps then add or remove entries, and it ends when none is left.
 */
public final class ProgressTrackerListPresenter implements ProgressTrackerListAdapter.Listener {

    public ProgressTrackerListView view;
    public ListDataInteractor model;
    public final List<Subscription> subscriptions = new ArrayList<>();

    public void refresh() {
        subscriptions.add(Observable.fromCallable(new Callable<ListDataInteractor>() {
            @Override
            public ListDataInteractor call() throws Exception {
                // load fills model.entries and model.definition off the main thread, and the
                // main-thread callback then reads them; the model is returned only to fit the
                // callable's type.
                model.load();
                return model;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListDataInteractor>() {
                    @Override
                    public void call(ListDataInteractor model) {
                        showEntries();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CrashReporter.logException(throwable);
                    }
                }));
    }

    private void showEntries() {
        if (model.entries.isEmpty()) {
            view.hideList();
            view.showNoDataView();
        } else {
            view.hideNoDataView();
            view.showList();
        }
        view.showEntries(model.entries, model.definition);
    }

    public void stopEditMode() {
        view.stopEditMode();
    }

    /**
     * Empties the selection and tells the view to drop its selection state; unlike toggle, it does
     * not end edit mode itself.
     */
    public void clearSelection() {
        model.selection.metrics.clear();
        view.disableSelection();
    }

    @Override
    public void onMetricClicked(BodyMetric metric) {
        // Outside edit mode the selection is empty and a tap is ignored here; inside it, a tap
        // adds or removes the entry.
        if (!model.selection.metrics.isEmpty()) {
            toggle(metric);
        }
    }

    @Override
    public void onMetricLongClicked(BodyMetric metric) {
        // Edit mode starts only on a long press with nothing selected; a long press while
        // selecting just toggles that entry.
        if (model.selection.metrics.isEmpty()) {
            view.startEditMode();
        }
        toggle(metric);
    }

    @Override
    public boolean isSelected(BodyMetric metric) {
        return model.selection.metrics.contains(metric);
    }

    /**
     * Example: a long press on A gives [A] with the edit button shown, a tap on B gives [A, B] and
     * hides it, a tap on A gives [B] and shows it again, and a tap on B empties the list and ends
     * edit mode.
     */
    private void toggle(BodyMetric metric) {
        List<BodyMetric> selected = model.selection.metrics;
        // remove returns false when the entry was not selected, so one call both deselects and
        // decides whether to add; matching follows BodyMetric.equals.
        if (!selected.remove(metric)) {
            selected.add(metric);
        }
        if (selected.isEmpty()) {
            // Ending the action mode clears the selection.
            view.stopEditMode();
            return;
        }
        // Only a single entry can be edited.
        if (selected.size() == 1) {
            view.showEditButton();
        } else {
            view.hideEditButton();
        }
        view.enableSelection();
    }
}
