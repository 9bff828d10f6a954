/*
 * Fills a WorkoutListFragmentMine after running the supertype injector. Parent-class fields are
 * therefore set first; when the WorkoutListFragment injector is the one passed, that includes the
 * navigator. After them come the presenter, adapter, color provider and dialog factory. The
 * private constructor leaves create() as the only way to build one, and every injectMembers() call
 * asks each provider again.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MyWorkoutListPresenter;

/**
 * Sets the fields of a WorkoutListFragmentMine, after its supertype's.
 */
public final class WorkoutListFragmentMine_MembersInjector implements MembersInjector<WorkoutListFragmentMine> {
    /**
     * Accepts an injector for any supertype, letting one parent injector serve every list fragment
     * subclass.
     */
    private final MembersInjector<? super WorkoutListFragmentMine> supertypeInjector;
    private final Provider<MyWorkoutListPresenter> myWorkoutListPresenterProvider;
    private final Provider<WorkoutListAdapter> workoutListAdapterProvider;
    private final Provider<ColorProvider> colorProviderProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;

    /**
     * The null checks are asserts, active only when assertions are enabled. Otherwise a null
     * provider fails at injection time instead.
     */
    private WorkoutListFragmentMine_MembersInjector(MembersInjector<? super WorkoutListFragmentMine> supertypeInjector, Provider<MyWorkoutListPresenter> myWorkoutListPresenterProvider, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<ColorProvider> colorProviderProvider, Provider<DialogFactory> dialogFactoryProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert myWorkoutListPresenterProvider != null;
        this.myWorkoutListPresenterProvider = myWorkoutListPresenterProvider;
        assert workoutListAdapterProvider != null;
        this.workoutListAdapterProvider = workoutListAdapterProvider;
        assert colorProviderProvider != null;
        this.colorProviderProvider = colorProviderProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public void injectMembers(WorkoutListFragmentMine instance) {
        // Rejects a null target with an explicit message before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the subclass fields. A failure here leaves all four fields below unset.
        supertypeInjector.injectMembers(instance);
        // Fields are set in declaration order. A provider that throws stops injection and leaves
        // every later field null.
        instance.myWorkoutListPresenter = myWorkoutListPresenterProvider.get();
        instance.workoutListAdapter = workoutListAdapterProvider.get();
        instance.colorProvider = colorProviderProvider.get();
        instance.dialogFactory = dialogFactoryProvider.get();
    }

    public static MembersInjector<WorkoutListFragmentMine> create(MembersInjector<? super WorkoutListFragmentMine> supertypeInjector, Provider<MyWorkoutListPresenter> myWorkoutListPresenterProvider, Provider<WorkoutListAdapter> workoutListAdapterProvider, Provider<ColorProvider> colorProviderProvider, Provider<DialogFactory> dialogFactoryProvider) {
        return new WorkoutListFragmentMine_MembersInjector(supertypeInjector, myWorkoutListPresenterProvider, workoutListAdapterProvider, colorProviderProvider, dialogFactoryProvider);
    }
}
