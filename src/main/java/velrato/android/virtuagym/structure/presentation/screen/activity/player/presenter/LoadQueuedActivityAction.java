/*
 * Each QueuedActivity starts a load through the presenter's WorkoutLoader. The subscription joins
 * the presenter's CompositeSubscription, so unsubscribing that composite cancels a pending load.
 * Load errors go to ErrorLogger instead of reaching the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

import rx.functions.Action1;

/**
 * Loads the workout named by a QueuedActivity and hands the result to ShowActivityTypeAction.
 */
public final class LoadQueuedActivityAction implements Action1<QueuedActivity> {

    final PlayerPresenter presenter;

    public LoadQueuedActivityAction(PlayerPresenter playerpresenter) {
        super();
        presenter = playerpresenter;
    }

    @Override
    public final void call(QueuedActivity workoutrequest) {
        ShowActivityTypeAction callback = new ShowActivityTypeAction(this);
        // The request's activityId is passed as loadWorkout's originId, and its definitionId as
        // loadWorkout's activityId.
        presenter.subscriptions.add(presenter.loader
                .loadWorkout(workoutrequest.activityId, workoutrequest.definitionId)
                .subscribe(callback, new ErrorLogger()));
    }
}
