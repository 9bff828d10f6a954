/*
 * A stateless factory held as a single enum constant; create returns that constant, while each
 * get() still builds a new ProgressTrackerTabs.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import dagger.internal.Factory;

/**
 * Each get() builds a new ProgressTrackerTabs.
 */
public enum ProgressTrackerTabs_Factory implements Factory<ProgressTrackerTabs> {
  INSTANCE;

  @Override
  public ProgressTrackerTabs get() {
    return new ProgressTrackerTabs();
  }

  public static Factory<ProgressTrackerTabs> create() {
    return INSTANCE;
  }
}
