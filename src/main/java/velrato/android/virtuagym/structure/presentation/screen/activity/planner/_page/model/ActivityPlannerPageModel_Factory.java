/*
 * Dagger factory for the planner page model, made once through create() and then asked through
 * get(). No instance is cached here, so each call yields a separate object.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new ActivityPlannerPageModel on every get() call and fills its fields through the members injector.
 */
public final class ActivityPlannerPageModel_Factory implements Factory<ActivityPlannerPageModel> {
    private final MembersInjector<ActivityPlannerPageModel> membersInjector;

    private ActivityPlannerPageModel_Factory(MembersInjector<ActivityPlannerPageModel> membersInjector) {
        // Only checked when assertions are enabled; otherwise a null injector fails at the first
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ActivityPlannerPageModel get() {
        ActivityPlannerPageModel instance = new ActivityPlannerPageModel();
        // Injection finishes before the return, so callers only ever receive an already injected
        // model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityPlannerPageModel> create(MembersInjector<ActivityPlannerPageModel> membersInjector) {
        return new ActivityPlannerPageModel_Factory(membersInjector);
    }
}
