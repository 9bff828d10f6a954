package velrato.android.common.structure.domain.repository.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector and provider of the activity planner, as the component builds them.
 */
public final class ActivityProviderHolder {

    public MembersInjector<ActivityPlanner> membersInjector;
    public Provider<ActivityPlanner> provider;
}
