/*
 * Lists the plans of the user's primary club. getWorkouts filters table plan by clubid, using the
 * id read from Virtuagym.settings at the time of the call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import java.util.List;

import rx.Observable;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutListModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;

/**
 * The workout plans of the user's primary club.
 */
public class ClubWorkoutListPresenter extends WorkoutListPresenter<WorkoutListFragmentClub> {
    WorkoutListModel workoutListModel;

    @Override
    protected Observable<List<WorkoutPlan>> getWorkouts() {
        // The club id is read when getWorkouts is called, not when the query runs. For example,
        // club 42 gives the condition "clubid = ?" with "42".
        return workoutListModel.getWorkouts("clubid = ?", String.valueOf(Virtuagym.settings.getPrimaryClubId()));
    }
}
