/*
 * Dagger factory for ListDataInteractor. Each get makes a new instance with the no-argument
 * constructor, then has the members injector fill its public source and definitionRepository
 * fields, since the class takes no constructor parameters.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ListDataInteractor and injects its fields.
 */
public final class ListDataInteractor_Factory implements Factory<ListDataInteractor> {
  private final MembersInjector<ListDataInteractor> membersInjector;

  @Override
  public final ListDataInteractor get() {
    ListDataInteractor instance = new ListDataInteractor();
    // Must run before load is called, because load uses both injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ListDataInteractor_Factory(MembersInjector<ListDataInteractor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ListDataInteractor> create(MembersInjector<ListDataInteractor> membersInjector) {
    return new ListDataInteractor_Factory(membersInjector);
  }
}
