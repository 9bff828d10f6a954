/*
 * Builds one load per exercise id taken from the view, each mapped through AddToTotals with a
 * shared two-slot counts array. The loads are combined with ListObservable, and the result is
 * mapped through ReturnTotals before ShowWorkoutCompletedAction receives it. The subscription is
 * added to the presenter's composite, so it is cancelled along with the presenter's other work.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.data.ListObservable;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.model.activity.AddToTotals;
import velrato.android.common.structure.domain.model.activity.ReturnTotals;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

/**
 * Loads every exercise listed by the view and hands the combined counts to ShowWorkoutCompletedAction.
 */
public final class LoadWorkoutTotalsAction implements Action1  {

    final PlayerPresenter presenter;

    public LoadWorkoutTotalsAction(PlayerPresenter playerpresenter) {
        super();
        presenter = playerpresenter;
    }

    @Override
    public final void call(Object obj) {
        ShowWorkoutCompletedAction listener = new ShowWorkoutCompletedAction(this);
        WorkoutLoader loader = presenter.loader;
        List exerciseIds = presenter.view.getExerciseIds();
        ActivityModel activityModel = loader.repository;
        // This one array is shared by every AddToTotals instance and by ReturnTotals, so all of
        // them work on the same two ints. ShowWorkoutCompletedAction reads its result list at
        // indices 0 and 1.
        int[] counts = new int[2];
        List activityFlows = new ArrayList<>();
        // The raw list is cast unchecked to List<Long>, so a non-Long element throws
        // ClassCastException when assigned to id here. An empty list adds no loads.
        for (Long id : (List<Long>) exerciseIds) {
            activityFlows.add(activityModel.loadActivityById(id.longValue()).map(new AddToTotals(activityModel, counts)));
        }

        Subscription slides = Observable.create(new ListObservable(activityFlows)).map(new ReturnTotals(activityModel, counts))
                .subscribe(listener, new ErrorLogger());
        presenter.subscriptions.add(slides);

    }
}
