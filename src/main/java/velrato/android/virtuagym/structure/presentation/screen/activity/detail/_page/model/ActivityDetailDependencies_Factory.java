/*
 * Gives Dagger a Factory for ActivityDetailDependencies objects; create() wraps a MembersInjector,
 * and each get() builds a separate instance whose fields are whatever that injector sets.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ActivityDetailDependencies and injects its fields.
 */
public final class ActivityDetailDependencies_Factory implements Factory<ActivityDetailDependencies> {
  private final MembersInjector<ActivityDetailDependencies> membersInjector;

  @Override
  public final ActivityDetailDependencies get() {
    ActivityDetailDependencies instance = new ActivityDetailDependencies();
    // Fields are injected after construction, so activityModel and repository are only set if the
    // injector sets them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDetailDependencies_Factory(MembersInjector<ActivityDetailDependencies> membersInjector) {
    // Enforced only with assertions enabled; a null injector otherwise fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDetailDependencies> create(MembersInjector<ActivityDetailDependencies> membersInjector) {
    return new ActivityDetailDependencies_Factory(membersInjector);
  }
}
