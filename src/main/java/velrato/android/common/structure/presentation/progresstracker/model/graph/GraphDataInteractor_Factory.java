/*
 * Supplies GraphDataInteractor to the object graph. get() constructs an interactor and passes it
 * to the members injector, which sets its four collaborators, so load can be called on the
 * returned instance.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new GraphDataInteractor and injects its fields.
 */
public final class GraphDataInteractor_Factory implements Factory<GraphDataInteractor> {
  private final MembersInjector<GraphDataInteractor> membersInjector;

  @Override
  public final GraphDataInteractor get() {
    GraphDataInteractor instance = new GraphDataInteractor();
    // Without this step, source, definitionRepository, target and timeFrame stay null, and load
    // fails at its first call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GraphDataInteractor_Factory(MembersInjector<GraphDataInteractor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GraphDataInteractor> create(MembersInjector<GraphDataInteractor> membersInjector) {
    return new GraphDataInteractor_Factory(membersInjector);
  }
}
