/*
 * Supplies HistoryCardOptions objects to the dependency graph. get() builds one with the
 * no-argument constructor, then passes it through the members injector given to create() before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardOptions_Factory implements Factory<HistoryCardOptions> {
  private final MembersInjector<HistoryCardOptions> membersInjector;

  @Override
  public HistoryCardOptions get() {
    HistoryCardOptions instance = new HistoryCardOptions();
    // Injection happens before the return, so the caller receives an instance whose injected
    // fields are already written.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HistoryCardOptions_Factory(MembersInjector<HistoryCardOptions> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<HistoryCardOptions> create(MembersInjector<HistoryCardOptions> membersInjector) {
    return new HistoryCardOptions_Factory(membersInjector);
  }
}
