/*
 * Presenter of the progress tracker screen that listens to the navigator's delete and edit events
 * between subscribe and unsubscribe. A delete event removes each given entry through the store and
 * then refreshes the screen's tabs once. An edit event opens the dialog built by the dialog
 * factory, whose callback refreshes the tabs. Both subscriptions go into one CompositeSubscription
 * so that unsubscribe stops them together; the fragment subscribes on resume and unsubscribes on
 * pause.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerNavigator;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The progress tracker screen's presenter: while the screen is resumed it deletes the entries the
 * tabs ask to delete and opens the entry dialog for the entry to edit (or a new one), then
 * refreshes the tabs.
 */
public abstract class BaseProgressTrackerPresenter {

    public BodyMetricsStore store;
    public BodyMetricDialogFactory dialogFactory;
    /**
     * clear unsubscribes everything it holds but leaves the composite usable, so the next
     * subscribe can add to it again; calling unsubscribe on the composite would instead make every
     * later add unsubscribe at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void subscribe(final BaseProgressTrackerFragment screen) {
        subscriptions.add(ProgressTrackerNavigator.subscribeToDelete(new Action1<List<BodyMetric>>() {
            @Override
            public void call(List<BodyMetric> metrics) {
                for (BodyMetric metric : metrics) {
                    store.delete(metric);
                }
                // Runs after all deletions, so a batch of entries causes one reload rather than
                // one per entry.
                screen.refreshTabs();
            }
        }));
        subscriptions.add(ProgressTrackerNavigator.subscribeToEdit(new Action1<BodyMetric>() {
            @Override
            public void call(BodyMetric metric) {
                try {
                    dialogFactory.create(metric, new Runnable() {
                        @Override
                        public void run() {
                            screen.refreshTabs();
                        }
                    }).show();
                } catch (InvalidCursorException e) {
                    // If building the dialog fails, the error is logged, no dialog opens and the
                    // tabs are not refreshed.
                    CrashReporter.logException(e);
                }
            }
        }));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
