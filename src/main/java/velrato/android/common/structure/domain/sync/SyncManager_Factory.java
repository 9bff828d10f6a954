/*
 * Supplies SyncManager instances to the object graph. Each get() asks the provider for a context
 * and builds a fresh manager on it. Nothing is cached between calls.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SyncManager on the provided context.
 */
public final class SyncManager_Factory implements Factory<SyncManager> {
  private final Provider<Context> contextProvider;

  private SyncManager_Factory(Provider<Context> contextProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider surfaces
    // at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SyncManager get() {
    return new SyncManager(contextProvider.get());
  }

  public static Factory<SyncManager> create(Provider<Context> contextProvider) {
    return new SyncManager_Factory(contextProvider);
  }
}
