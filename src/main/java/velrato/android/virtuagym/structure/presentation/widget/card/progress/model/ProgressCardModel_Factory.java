/*
 * Builds the progress card's model for the dependency graph. create() wraps a members injector,
 * and get() applies it, so a model only leaves the factory after its injected fields have been
 * written.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressCardModel and injects its fields.
 */
public final class ProgressCardModel_Factory implements Factory<ProgressCardModel> {
  private final MembersInjector<ProgressCardModel> membersInjector;

  @Override
  public final ProgressCardModel get() {
    ProgressCardModel instance = new ProgressCardModel();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Null is caught here only when assertions are enabled; otherwise get() throws when it calls the
   * injector.
   */
  private ProgressCardModel_Factory(MembersInjector<ProgressCardModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressCardModel> create(MembersInjector<ProgressCardModel> membersInjector) {
    return new ProgressCardModel_Factory(membersInjector);
  }
}
