/*
 * Dagger members injector for SyncService. Each injectMembers call first runs the IntentService
 * supertype injection, then assigns dataSource and syncState from their providers. Each injection
 * calls the providers' get, so whether the service shares those objects with others depends on how
 * they are bound. The constructor is private, and create is the only way to build one.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<SyncApi> syncApiProvider;
  private final Provider<SyncEvents> syncEventsProvider;

  private SyncServiceMembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<SyncApi> syncApiProvider,
      Provider<SyncEvents> syncEventsProvider) {
    // assert runs only when the JVM has assertions enabled; otherwise a null provider is stored
    // and only shows up at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncApiProvider != null;
    this.syncApiProvider = syncApiProvider;
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
  }

  @Override
  public final void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The instance is cast to SyncService, so passing any other type throws ClassCastException.
    supertypeInjector.injectMembers((SyncService) instance);
    ((SyncService) instance).dataSource = syncApiProvider.get();
    ((SyncService) instance).syncState = syncEventsProvider.get();
  }

  public static MembersInjector<SyncService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<SyncApi> syncApiProvider,
      Provider<SyncEvents> syncEventsProvider) {
    return new SyncServiceMembersInjector(supertypeInjector, syncApiProvider, syncEventsProvider);
  }
}
