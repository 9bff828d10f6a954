/*
 * Builds a ProgressTrackerDataProvider in two steps: construct it with no arguments, then let the
 * members injector set its fields. Each get() call yields a new instance.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerDataProvider and injects its fields.
 */
public final class ProgressTrackerDataProvider_Factory implements Factory<ProgressTrackerDataProvider> {
  private final MembersInjector<ProgressTrackerDataProvider> membersInjector;

  @Override
  public final ProgressTrackerDataProvider get() {
    ProgressTrackerDataProvider instance = new ProgressTrackerDataProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerDataProvider_Factory(MembersInjector<ProgressTrackerDataProvider> membersInjector) {
    // A null injector is caught here only when assertions are enabled; otherwise it fails later,
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerDataProvider> create(MembersInjector<ProgressTrackerDataProvider> membersInjector) {
    return new ProgressTrackerDataProvider_Factory(membersInjector);
  }
}
