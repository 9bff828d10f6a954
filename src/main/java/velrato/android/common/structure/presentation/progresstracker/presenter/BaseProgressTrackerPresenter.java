package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerNavigator;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The progress tracker screen's presenter: while the screen is resumed it deletes the entries the
 * tabs ask to delete, then refreshes the tabs.
 */
public abstract class BaseProgressTrackerPresenter {

    public BodyMetricsStore store;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void subscribe(final BaseProgressTrackerFragment screen) {
        subscriptions.add(ProgressTrackerNavigator.subscribeToDelete(new Action1<List<BodyMetric>>() {
            @Override
            public void call(List<BodyMetric> metrics) {
                for (BodyMetric metric : metrics) {
                    store.delete(metric);
                }
                screen.refreshTabs();
            }
        }));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
