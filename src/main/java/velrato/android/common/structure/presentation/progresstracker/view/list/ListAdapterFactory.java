/*
 * Each get call builds a new ProgressTrackerListAdapter and fills its fields through the stored
 * MembersInjector before returning it. create is the only entry point, because the constructor is
 * private.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ListAdapterFactory implements Factory<ProgressTrackerListAdapter> {
  private final MembersInjector<ProgressTrackerListAdapter>
      membersInjector;

  @Override
  public final ProgressTrackerListAdapter get() {
    ProgressTrackerListAdapter instance = new ProgressTrackerListAdapter();
    // The fields are filled before the instance is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ListAdapterFactory(
      MembersInjector<ProgressTrackerListAdapter>
          membersInjector) {  
    assert membersInjector != null;
    this.membersInjector =
        membersInjector;
  }

  public static Factory<ProgressTrackerListAdapter> create(
      MembersInjector<ProgressTrackerListAdapter>
          membersInjector) {  
    return new ListAdapterFactory(membersInjector);
  }

}
