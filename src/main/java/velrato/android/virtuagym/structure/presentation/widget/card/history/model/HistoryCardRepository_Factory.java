/*
 * Supplies HistoryCardRepository objects. get() creates one with its no-argument constructor and
 * hands it to the members injector from create(), which sets its injected fields before the object
 * is returned.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardRepository_Factory implements Factory<HistoryCardRepository> {
  private final MembersInjector<HistoryCardRepository> membersInjector;

  @Override
  public HistoryCardRepository get() {
    HistoryCardRepository instance = new HistoryCardRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert only checks when assertions are enabled; otherwise a null injector fails later,
   * inside get().
   */
  private HistoryCardRepository_Factory(MembersInjector<HistoryCardRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<HistoryCardRepository> create(MembersInjector<HistoryCardRepository> membersInjector) {
    return new HistoryCardRepository_Factory(membersInjector);
  }
}
