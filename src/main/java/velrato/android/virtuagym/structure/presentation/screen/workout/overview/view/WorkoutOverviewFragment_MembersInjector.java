/*
 * Fills a WorkoutOverviewFragment after running the supertype injector, setting the presenter and
 * then the FAB helper from their providers. The private constructor leaves create() as the only
 * way to build one. Each injectMembers() call asks both providers again, so whether the fragment
 * shares a presenter with other screens depends on the bindings behind them.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabHelper;

/**
 * Sets the fields of a WorkoutOverviewFragment, after its supertype's.
 */
public final class WorkoutOverviewFragment_MembersInjector implements MembersInjector<WorkoutOverviewFragment> {
    /**
     * Typed for any supertype of the fragment, so the parent class's injector can be passed in and
     * reused.
     */
    private final MembersInjector<? super WorkoutOverviewFragment> supertypeInjector;
    private final Provider<WorkoutOverviewPresenter> workoutOverviewPresenterProvider;
    private final Provider<FabHelper> fabHelperProvider;

    /**
     * Null arguments are caught only by asserts, which run just when assertions are enabled.
     */
    private WorkoutOverviewFragment_MembersInjector(MembersInjector<? super WorkoutOverviewFragment> supertypeInjector, Provider<WorkoutOverviewPresenter> workoutOverviewPresenterProvider, Provider<FabHelper> fabHelperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert workoutOverviewPresenterProvider != null;
        this.workoutOverviewPresenterProvider = workoutOverviewPresenterProvider;
        assert fabHelperProvider != null;
        this.fabHelperProvider = fabHelperProvider;
    }

    @Override
    public void injectMembers(WorkoutOverviewFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are set before this fragment's own. If this throws, both fields below stay
        // null.
        supertypeInjector.injectMembers(instance);
        // onCreateView() reads this field right after injecting, so it must be set by the time
        // inject() returns.
        instance.workoutOverviewPresenter = workoutOverviewPresenterProvider.get();
        instance.fabHelper = fabHelperProvider.get();
    }

    public static MembersInjector<WorkoutOverviewFragment> create(MembersInjector<? super WorkoutOverviewFragment> supertypeInjector, Provider<WorkoutOverviewPresenter> workoutOverviewPresenterProvider, Provider<FabHelper> fabHelperProvider) {
        return new WorkoutOverviewFragment_MembersInjector(supertypeInjector, workoutOverviewPresenterProvider, fabHelperProvider);
    }
}
