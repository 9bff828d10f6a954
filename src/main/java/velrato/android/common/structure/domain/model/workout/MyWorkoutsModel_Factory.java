/*
 * Supplies MyWorkoutsModel objects: get() creates a new model and lets the members injector set
 * its mapper and preferences fields before returning it, so every call yields a separate, fully
 * injected instance.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new MyWorkoutsModel on every get() call and fills its fields through the members injector.
 */
public final class MyWorkoutsModel_Factory implements Factory<MyWorkoutsModel> {
    private final MembersInjector<MyWorkoutsModel> membersInjector;

    private MyWorkoutsModel_Factory(MembersInjector<MyWorkoutsModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MyWorkoutsModel get() {
        MyWorkoutsModel instance = new MyWorkoutsModel();
        // Fields are set after construction, so the constructor cannot use them.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MyWorkoutsModel> create(MembersInjector<MyWorkoutsModel> membersInjector) {
        return new MyWorkoutsModel_Factory(membersInjector);
    }
}
