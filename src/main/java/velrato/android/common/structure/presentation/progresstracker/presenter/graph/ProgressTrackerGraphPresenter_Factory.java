/*
 * Builds ProgressTrackerGraphPresenter instances for dependency injection: create() wraps a
 * members injector, and get() pairs the presenter's no-argument constructor with that injector, so
 * the fields are already set when the instance is returned.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerGraphPresenter and injects its fields.
 */
public final class ProgressTrackerGraphPresenter_Factory implements Factory<ProgressTrackerGraphPresenter> {
  private final MembersInjector<ProgressTrackerGraphPresenter> membersInjector;

  @Override
  public final ProgressTrackerGraphPresenter get() {
    ProgressTrackerGraphPresenter instance = new ProgressTrackerGraphPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerGraphPresenter_Factory(MembersInjector<ProgressTrackerGraphPresenter> membersInjector) {
    // This null check runs only when assertions are enabled; otherwise a null injector shows up as
    // a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerGraphPresenter> create(MembersInjector<ProgressTrackerGraphPresenter> membersInjector) {
    return new ProgressTrackerGraphPresenter_Factory(membersInjector);
  }
}
