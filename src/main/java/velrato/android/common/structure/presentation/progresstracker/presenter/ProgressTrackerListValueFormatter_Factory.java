/*
 * Dagger factory for ProgressTrackerListValueFormatter. Each get makes a new formatter with its
 * no-argument constructor and passes it to the members injector, which sets its converter before
 * the formatter is returned.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerListValueFormatter and injects its fields.
 */
public final class ProgressTrackerListValueFormatter_Factory implements Factory<ProgressTrackerListValueFormatter> {
  private final MembersInjector<ProgressTrackerListValueFormatter> membersInjector;

  @Override
  public final ProgressTrackerListValueFormatter get() {
    ProgressTrackerListValueFormatter instance = new ProgressTrackerListValueFormatter();
    // Without this step converter stays null and the first format call would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerListValueFormatter_Factory(MembersInjector<ProgressTrackerListValueFormatter> membersInjector) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerListValueFormatter> create(MembersInjector<ProgressTrackerListValueFormatter> membersInjector) {
    return new ProgressTrackerListValueFormatter_Factory(membersInjector);
  }
}
