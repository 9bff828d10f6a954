package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.QueuedActivity;

import rx.functions.Action1;

/**
 * Loads the workout named by a QueuedActivity and hands the result to PlayerPresenter$3$1.
 */
public final class PlayerPresenter$3 implements Action1<QueuedActivity> {

    final PlayerPresenter presenter;

    public PlayerPresenter$3(PlayerPresenter playerpresenter) {
        super();
        presenter = playerpresenter;
    }

    @Override
    public final void call(QueuedActivity workoutrequest) {
        // A fresh callback per request, tied to this instance's presenter.
        PlayerPresenter$3$1 callback = new PlayerPresenter$3$1(this);
        presenter.subscriptions.add(presenter.loader
                .loadWorkout(workoutrequest.activityId, workoutrequest.definitionId)
                .subscribe(callback, new ErrorLogger()));
    }
}
