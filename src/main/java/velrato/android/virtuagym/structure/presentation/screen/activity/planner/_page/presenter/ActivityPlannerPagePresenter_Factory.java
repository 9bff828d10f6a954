/*
 * Lets the object graph supply planner page presenters through a Factory: create stores one
 * members injector, and get builds a presenter with the no-argument constructor and then runs that
 * injector on it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityPlannerPagePresenter on every get() call and fills its fields through the members injector.
 */
public final class ActivityPlannerPagePresenter_Factory implements Factory<ActivityPlannerPagePresenter> {
    private final MembersInjector<ActivityPlannerPagePresenter> membersInjector;

    private ActivityPlannerPagePresenter_Factory(MembersInjector<ActivityPlannerPagePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityPlannerPagePresenter get() {
        ActivityPlannerPagePresenter instance = new ActivityPlannerPagePresenter();
        // Injection runs before the return, so a caller never receives the presenter with these
        // fields unset, unless a provider behind the injector itself yields null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityPlannerPagePresenter> create(MembersInjector<ActivityPlannerPagePresenter> membersInjector) {
        return new ActivityPlannerPagePresenter_Factory(membersInjector);
    }
}
