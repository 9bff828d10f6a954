package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Carries the tabs' edit and delete requests to the progress tracker screen, which acts on them.
 */
public final class ProgressTrackerNavigator {

    private static final PublishSubject<BodyMetric> editSubject = PublishSubject.create();
    private static final PublishSubject<List<BodyMetric>> deleteSubject = PublishSubject.create();

    /**
     * Asks for the entry dialog of the metric, or of a new entry when metric is null.
     */
    public static void editMetric(BodyMetric metric) {
        editSubject.onNext(metric);
    }

    /**
     * Sends a copy, so that clearing the caller's selection does not empty the request.
     */
    public static void deleteMetrics(List<BodyMetric> metrics) {
        deleteSubject.onNext(new ArrayList<>(metrics));
    }

    public static Subscription subscribeToEdit(Action1<BodyMetric> action) {
        return editSubject.subscribe(action);
    }

    public static Subscription subscribeToDelete(Action1<List<BodyMetric>> action) {
        return deleteSubject.subscribe(action);
    }
}
