/*
 * Dagger factory for ProgressTrackerListPresenter. Each get builds a new presenter, injects its
 * model through the members injector and returns it; the view field is not injected and is left
 * for the caller.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerListPresenter and injects its fields.
 */
public final class ProgressTrackerListPresenter_Factory implements Factory<ProgressTrackerListPresenter> {
  private final MembersInjector<ProgressTrackerListPresenter> membersInjector;

  @Override
  public final ProgressTrackerListPresenter get() {
    ProgressTrackerListPresenter instance = new ProgressTrackerListPresenter();
    // Must come before any refresh or adapter callback, since each of them reads model.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerListPresenter_Factory(MembersInjector<ProgressTrackerListPresenter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerListPresenter> create(MembersInjector<ProgressTrackerListPresenter> membersInjector) {
    return new ProgressTrackerListPresenter_Factory(membersInjector);
  }
}
