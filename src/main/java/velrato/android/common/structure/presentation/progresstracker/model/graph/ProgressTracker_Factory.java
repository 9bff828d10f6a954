/*
 * Dagger factory for ProgressTracker. create wraps a Context provider, and each get asks that
 * provider for a Context and builds a new tracker with it, which starts on the first time frame.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProgressTracker from the provided Context.
 */
public final class ProgressTracker_Factory implements Factory<ProgressTracker> {
  private final Provider<Context> contextProvider;

  @Override
  public final ProgressTracker get() {
    return new ProgressTracker(contextProvider.get());
  }

  private ProgressTracker_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ProgressTracker> create(Provider<Context> contextProvider) {
    return new ProgressTracker_Factory(contextProvider);
  }
}
