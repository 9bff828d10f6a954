package velrato.android.virtuagym.structure.presentation.screen.workout.overview.model;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.Virtuagym;

/**
 * Which workout lists the overview has: the club's only for a member of a club.
 */
public class WorkoutOverviewModel {
    UserProfile2 userProfile;

    public boolean hasClubWorkouts() {
        return Virtuagym.settings.hasPrimaryClub();
    }
}
