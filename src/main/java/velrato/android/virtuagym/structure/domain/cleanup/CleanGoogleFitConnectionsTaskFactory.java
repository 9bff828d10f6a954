/*
 * Builds CleanGoogleFitConnectionsTask objects for Dagger: each get() call constructs a new task,
 * passes it through the stored members injector, and only then returns it.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanGoogleFitConnectionsTaskFactory
  implements Factory<CleanGoogleFitConnectionsTask>
{
  private final MembersInjector<CleanGoogleFitConnectionsTask> membersInjector;
  
  private CleanGoogleFitConnectionsTaskFactory(MembersInjector<CleanGoogleFitConnectionsTask> membersInjector)
  {
    // The assert only checks when assertions are enabled; with them off, a null injector is stored
    // and get() fails with a NullPointerException on its first call.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }
  
  public static Factory<CleanGoogleFitConnectionsTask> create(MembersInjector<CleanGoogleFitConnectionsTask> membersInjector)
  {
    return new CleanGoogleFitConnectionsTaskFactory(membersInjector);
  }
  
  @Override
  public final CleanGoogleFitConnectionsTask get()
  {
    CleanGoogleFitConnectionsTask localCleanGoogleFitConnectionsTask = new CleanGoogleFitConnectionsTask();
    this.membersInjector.injectMembers(localCleanGoogleFitConnectionsTask);
    return localCleanGoogleFitConnectionsTask;
  }
}
