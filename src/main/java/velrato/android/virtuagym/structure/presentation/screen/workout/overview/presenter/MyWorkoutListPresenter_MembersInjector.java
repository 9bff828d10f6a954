/*
 * Fills a MyWorkoutListPresenter in order. The supertype injector handed to create runs first.
 * Then myWorkoutListModel and navigator are set from their providers, each asked anew on every
 * call. A null instance is refused before anything is written.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.MyWorkoutListModel;

/**
 * Sets the fields of a MyWorkoutListPresenter, after its supertype's.
 */
public final class MyWorkoutListPresenter_MembersInjector implements MembersInjector<MyWorkoutListPresenter> {
    private final MembersInjector<? super MyWorkoutListPresenter> supertypeInjector;
    private final Provider<MyWorkoutListModel> myWorkoutListModelProvider;
    private final Provider<Navigator> navigatorProvider;

    private MyWorkoutListPresenter_MembersInjector(MembersInjector<? super MyWorkoutListPresenter> supertypeInjector, Provider<MyWorkoutListModel> myWorkoutListModelProvider, Provider<Navigator> navigatorProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert myWorkoutListModelProvider != null;
        this.myWorkoutListModelProvider = myWorkoutListModelProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(MyWorkoutListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs first, so whatever the supertype injector fills is already set when this class
        // assigns its own two fields.
        supertypeInjector.injectMembers(instance);
        // This is the model whose getWorkouts supplies this presenter's list. It must be set
        // before getWorkouts is called.
        instance.myWorkoutListModel = myWorkoutListModelProvider.get();
        instance.navigator = navigatorProvider.get();
    }

    public static MembersInjector<MyWorkoutListPresenter> create(MembersInjector<? super MyWorkoutListPresenter> supertypeInjector, Provider<MyWorkoutListModel> myWorkoutListModelProvider, Provider<Navigator> navigatorProvider) {
        return new MyWorkoutListPresenter_MembersInjector(supertypeInjector, myWorkoutListModelProvider, navigatorProvider);
    }
}
