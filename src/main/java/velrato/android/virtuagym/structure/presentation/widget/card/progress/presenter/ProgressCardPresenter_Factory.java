/*
 * Supplies ProgressCardPresenter objects to the graph. create() stores the members injector, and
 * get() applies it to each presenter it constructs, so the presenter's injected fields are set
 * before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressCardPresenter and injects its fields.
 */
public final class ProgressCardPresenter_Factory implements Factory<ProgressCardPresenter> {
  private final MembersInjector<ProgressCardPresenter> membersInjector;

  @Override
  public final ProgressCardPresenter get() {
    ProgressCardPresenter instance = new ProgressCardPresenter();
    // Skipping this call would return an object whose injected fields were never written.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressCardPresenter_Factory(MembersInjector<ProgressCardPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressCardPresenter> create(MembersInjector<ProgressCardPresenter> membersInjector) {
    return new ProgressCardPresenter_Factory(membersInjector);
  }
}
