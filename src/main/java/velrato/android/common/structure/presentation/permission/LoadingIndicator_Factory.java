/*
 * Supplies LoadingIndicator to the object graph. get() constructs an indicator and hands it to the
 * members injector, which sets its activity field, so the returned indicator can ask for
 * permissions at once.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new LoadingIndicator on every get() and injects it.
 */
public final class LoadingIndicator_Factory implements Factory<LoadingIndicator> {
  private final MembersInjector<LoadingIndicator> membersInjector;

  private LoadingIndicator_Factory(MembersInjector<LoadingIndicator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LoadingIndicator get() {
    LoadingIndicator instance = new LoadingIndicator();
    // This step must run before returning, because requestPermissions uses activity on its first
    // line.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoadingIndicator> create(MembersInjector<LoadingIndicator> membersInjector) {
    return new LoadingIndicator_Factory(membersInjector);
  }
}
