/*
 * Fills the fields of a CleanHeartRateValuesTask: injectMembers first hands the task to the
 * CleanupTask members injector for the inherited part, then sets analyticsTracker from its own
 * provider.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CleanHeartRateValuesTaskInjector
  implements MembersInjector<CleanHeartRateValuesTask>
{
  private final Provider<velrato.android.common.structure.domain.activity.heartrate.HeartRateTracker> analyticsTrackerProvider;
  private final MembersInjector<velrato.android.common.structure.domain.cleanup.task.CleanupTask> membersInjector;
  
  private CleanHeartRateValuesTaskInjector(MembersInjector<velrato.android.common.structure.domain.cleanup.task.CleanupTask> membersInjector, Provider<velrato.android.common.structure.domain.activity.heartrate.HeartRateTracker> analyticsTrackerProvider)
  {
    // Both null checks are asserts, so they only run when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (analyticsTrackerProvider != null);
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
  
  public static MembersInjector<CleanHeartRateValuesTask> create(MembersInjector<velrato.android.common.structure.domain.cleanup.task.CleanupTask> membersInjector, Provider<velrato.android.common.structure.domain.activity.heartrate.HeartRateTracker> analyticsTrackerProvider)
  {
    return new CleanHeartRateValuesTaskInjector(membersInjector, analyticsTrackerProvider);
  }
  
  @Override
  public final void injectMembers(CleanHeartRateValuesTask task)
  {
    // A null task is rejected here, before either injector touches it.
    if (task == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.membersInjector.injectMembers(task);
    // This runs after the base injection, so if the provider throws, the inherited members are
    // already filled but analyticsTracker keeps its previous value.
    task.analyticsTracker = this.analyticsTrackerProvider.get();
  }
}
