/*
 * Builds CleanHeartRateValuesTask objects for Dagger, creating a new instance on each get() call
 * and filling its fields through the stored members injector before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanHeartRateValuesTaskFactory
  implements Factory<CleanHeartRateValuesTask>
{
  private final MembersInjector<CleanHeartRateValuesTask> membersInjector;
  
  private CleanHeartRateValuesTaskFactory(MembersInjector<CleanHeartRateValuesTask> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }
  
  public static Factory<CleanHeartRateValuesTask> create(MembersInjector<CleanHeartRateValuesTask> membersInjector)
  {
    return new CleanHeartRateValuesTaskFactory(membersInjector);
  }
  
  @Override
  public final CleanHeartRateValuesTask get()
  {
    // The task class and its constructor are package-private, and this factory can call them only
    // because it shares the task's package.
    CleanHeartRateValuesTask localCleanHeartRateValuesTask = new CleanHeartRateValuesTask();
    this.membersInjector.injectMembers(localCleanHeartRateValuesTask);
    return localCleanHeartRateValuesTask;
  }
}
