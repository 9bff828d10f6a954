/*
 * Decides which tabs the workout overview shows. "Mine" always comes first and "platform" always
 * comes last. A "club" tab goes between them only when workoutOverviewModel.hasClubWorkouts() is
 * true. getTabTitles and getTabFragments each build their own list in the same order, so entry i
 * of one belongs with entry i of the other. That pairing holds only while hasClubWorkouts gives
 * the same answer in both calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentClub;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentMine;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragmentPlatform;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

/**
 * The workout overview's tabs: the user's own plans, the club's (with a club) and everyone's.
 */
public class WorkoutOverviewPresenter {
    WorkoutOverviewModel workoutOverviewModel;
    ColorProvider colorProvider;
    WorkoutDataInteractor workoutDataInteractor;
    Club club;
    Preferences preferences;
    ScreenTracker screenTracker;
    SyncEvents syncEvents;
    AnalyticsTracker analyticsTracker;
    UserProfile2 userProfile;

    /** The tab titles, in the order of getTabFragments. */
    public List<Integer> getTabTitles() {
        // A new list on each call, holding string resource ids rather than text.
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.workouts_mine);
        // For example, with a primary club the titles are mine, club, platform (three entries).
        // Without one they are mine, platform (two entries).
        if (workoutOverviewModel.hasClubWorkouts()) {
            titles.add(R.string.workouts_club);
        }
        titles.add(R.string.workouts_platform);
        return titles;
    }

    /**
     * Builds new fragment instances on every call. Fragments from an earlier call are not reused.
     */
    public List<WorkoutListFragment> getTabFragments() {
        List<WorkoutListFragment> fragments = new ArrayList<>();
        fragments.add(new WorkoutListFragmentMine());
        // Must make the same decision as in getTabTitles. Otherwise the titles and fragments no
        // longer line up by index.
        if (workoutOverviewModel.hasClubWorkouts()) {
            fragments.add(new WorkoutListFragmentClub());
        }
        fragments.add(new WorkoutListFragmentPlatform());
        // The event is sent on every call, after the fragments are built.
        analyticsTracker.track("workout_overview");
        return fragments;
    }
}
