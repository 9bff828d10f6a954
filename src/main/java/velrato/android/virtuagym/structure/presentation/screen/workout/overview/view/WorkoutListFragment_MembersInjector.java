/*
 * Sets the navigator that WorkoutListFragment uses to open a plan's detail, after running whatever
 * injector is passed for its own supertype. The subclass injectors can take this one as their
 * supertype injector, which chains the navigator in before their own fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * Sets the fields of a WorkoutListFragment, after its supertype's.
 */
public final class WorkoutListFragment_MembersInjector implements MembersInjector<WorkoutListFragment> {
    private final MembersInjector<? super WorkoutListFragment> supertypeInjector;
    /**
     * Asked once per injection. The fragment keeps the navigator it receives.
     */
    private final Provider<Navigator> navigatorProvider;

    private WorkoutListFragment_MembersInjector(MembersInjector<? super WorkoutListFragment> supertypeInjector, Provider<Navigator> navigatorProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(WorkoutListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype runs first. If it throws, the navigator stays null and a later row click
        // would fail.
        supertypeInjector.injectMembers(instance);
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<WorkoutListFragment> create(MembersInjector<? super WorkoutListFragment> supertypeInjector, Provider<Navigator> navigatorProvider) {
        return new WorkoutListFragment_MembersInjector(supertypeInjector, navigatorProvider);
    }
}
