/*
 * Fills a WorkoutListFragmentClub in two stages. First the supertype injector sets whatever the
 * parent classes need; when the WorkoutListFragment injector is the one passed, that includes the
 * navigator. Then this class sets the adapter, presenter and tracker from its providers. Instances
 * come only from create().
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.ClubWorkoutListPresenter;

/**
 * Sets the fields of a WorkoutListFragmentClub, after its supertype's.
 */
public final class WorkoutListFragmentClub_MembersInjector implements MembersInjector<WorkoutListFragmentClub> {
    /**
     * Accepts an injector for any supertype, so one parent-class injector can be reused by each
     * list fragment subclass.
     */
    private final MembersInjector<? super WorkoutListFragmentClub> supertypeInjector;
    private final Provider<WorkoutListAdapter> workoutListAdapterProvider;
    private final Provider<ClubWorkoutListPresenter> clubWorkoutListPresenterProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The null checks are asserts and run only with assertions enabled. Otherwise a null argument
     * fails later, during injection.
     */
    private WorkoutListFragmentClub_MembersInjector(MembersInjector<? super WorkoutListFragmentClub> supertypeInjector, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<ClubWorkoutListPresenter> clubWorkoutListPresenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutListAdapterProvider != null;
        this.workoutListAdapterProvider = workoutListAdapterProvider;
        assert clubWorkoutListPresenterProvider != null;
        this.clubWorkoutListPresenterProvider = clubWorkoutListPresenterProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(WorkoutListFragmentClub instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are set before the subclass's own. If this call throws, none of the
        // three fields below are set.
        supertypeInjector.injectMembers(instance);
        // Each get() asks the provider anew. When the binding uses WorkoutListAdapter_Factory,
        // every fragment receives a newly built adapter.
        instance.workoutListAdapter = workoutListAdapterProvider.get();
        instance.clubWorkoutListPresenter = clubWorkoutListPresenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static MembersInjector<WorkoutListFragmentClub> create(MembersInjector<? super WorkoutListFragmentClub> supertypeInjector, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<ClubWorkoutListPresenter> clubWorkoutListPresenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WorkoutListFragmentClub_MembersInjector(supertypeInjector, workoutListAdapterProvider, clubWorkoutListPresenterProvider, analyticsTrackerProvider);
    }
}
