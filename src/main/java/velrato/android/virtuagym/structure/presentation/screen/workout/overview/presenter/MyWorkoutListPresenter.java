/*
 * Lists the plans the user made. getWorkouts asks myWorkoutListModel for the plan rows whose
 * is_custom column equals 1.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import java.util.List;

import rx.Observable;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;

/**
 * The workout plans the user made.
 */
public class MyWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentMine> {
    MyWorkoutListModel myWorkoutListModel;
    Navigator navigator;

    @Override
    protected Observable<List<WorkoutPlan>> getWorkouts() {
        // The flag is bound as the string "1". The query is built only when the returned
        // Observable is subscribed.
        return myWorkoutListModel.getWorkouts("is_custom = ?", "1");
    }
}
