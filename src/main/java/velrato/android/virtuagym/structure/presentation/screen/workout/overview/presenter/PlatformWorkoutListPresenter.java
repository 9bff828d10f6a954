/*
 * Lists the plans everyone can use. getWorkouts asks workoutListModel for the rows of table plan
 * whose is_public column equals 1.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import java.util.List;

import rx.Observable;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;

/**
 * The workout plans everyone can use.
 */
public class PlatformWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentPlatform> {
    WorkoutListModel workoutListModel;

    @Override
    protected Observable<List<WorkoutPlan>> getWorkouts() {
        // The flag is bound as the string "1". The rows are read only when load subscribes.
        return workoutListModel.getWorkouts("is_public = ?", "1");
    }
}
