/*
 * Creates HistoryCardPresenter instances: get() calls the no-argument constructor, then passes the
 * object to the members injector from create(), so its fields are set before anyone receives it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardPresenter_Factory implements Factory<HistoryCardPresenter> {
  private final MembersInjector<HistoryCardPresenter> membersInjector;

  @Override
  public HistoryCardPresenter get() {
    HistoryCardPresenter instance = new HistoryCardPresenter();
    // Injection must come after construction and before the return.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private HistoryCardPresenter_Factory(MembersInjector<HistoryCardPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<HistoryCardPresenter> create(MembersInjector<HistoryCardPresenter> membersInjector) {
    return new HistoryCardPresenter_Factory(membersInjector);
  }
}
