/*
 * Fills a WorkoutListFragmentPlatform by first running the supertype injector, then setting the
 * adapter, presenter and analytics tracker from its providers. When the WorkoutListFragment
 * injector is passed as the supertype, the navigator is set before the subclass fields. create()
 * is the only way to build an instance, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.PlatformWorkoutListPresenter;

/**
 * Sets the fields of a WorkoutListFragmentPlatform, after its supertype's.
 */
public final class WorkoutListFragmentPlatform_MembersInjector implements MembersInjector<WorkoutListFragmentPlatform> {
    /**
     * Typed for any supertype, so the same parent injector can be shared with the other list
     * fragment injectors.
     */
    private final MembersInjector<? super WorkoutListFragmentPlatform> supertypeInjector;
    private final Provider<WorkoutListAdapter> workoutListAdapterProvider;
    private final Provider<PlatformWorkoutListPresenter> platformWorkoutListPresenterProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The asserts catch null arguments only when assertions are enabled. A null provider otherwise
     * surfaces at injectMembers() as a NullPointerException.
     */
    private WorkoutListFragmentPlatform_MembersInjector(MembersInjector<? super WorkoutListFragmentPlatform> supertypeInjector, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<PlatformWorkoutListPresenter> platformWorkoutListPresenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutListAdapterProvider != null;
        this.workoutListAdapterProvider = workoutListAdapterProvider;
        assert platformWorkoutListPresenterProvider != null;
        this.platformWorkoutListPresenterProvider = platformWorkoutListPresenterProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(WorkoutListFragmentPlatform instance) {
        // Rejects a null target with an explicit message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields first. If the supertype injector throws, the three subclass fields stay
        // null.
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider again. With WorkoutListAdapter_Factory behind it, each
        // fragment gets its own adapter.
        instance.workoutListAdapter = workoutListAdapterProvider.get();
        instance.platformWorkoutListPresenter = platformWorkoutListPresenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static MembersInjector<WorkoutListFragmentPlatform> create(MembersInjector<? super WorkoutListFragmentPlatform> supertypeInjector, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<PlatformWorkoutListPresenter> platformWorkoutListPresenterProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WorkoutListFragmentPlatform_MembersInjector(supertypeInjector, workoutListAdapterProvider, platformWorkoutListPresenterProvider, analyticsTrackerProvider);
    }
}
