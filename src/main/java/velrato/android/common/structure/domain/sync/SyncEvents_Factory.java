package velrato.android.common.structure.domain.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new SyncEvents; its channels are static, so every instance shares them.
 */
public final class SyncEvents_Factory implements Factory<SyncEvents> {
  private final MembersInjector<SyncEvents> membersInjector;

  private SyncEvents_Factory(MembersInjector<SyncEvents> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final SyncEvents get() {
    SyncEvents instance = new SyncEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncEvents> create(MembersInjector<SyncEvents> membersInjector) {
    return new SyncEvents_Factory(membersInjector);
  }
}
