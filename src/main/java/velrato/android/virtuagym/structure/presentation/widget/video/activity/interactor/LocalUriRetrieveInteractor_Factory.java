/*
 * Hands out LocalUriRetrieveInteractor instances. get() calls the constructor directly and then
 * the members injector, so context is set before the caller gets the object. Each call makes a new
 * interactor, and create() is the only way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new LocalUriRetrieveInteractor and injects its fields.
 */
public final class LocalUriRetrieveInteractor_Factory implements Factory<LocalUriRetrieveInteractor> {
  private final MembersInjector<LocalUriRetrieveInteractor> membersInjector;

  @Override
  public final LocalUriRetrieveInteractor get() {
    LocalUriRetrieveInteractor instance = new LocalUriRetrieveInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LocalUriRetrieveInteractor_Factory(MembersInjector<LocalUriRetrieveInteractor> membersInjector) {
    // This check takes effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LocalUriRetrieveInteractor> create(MembersInjector<LocalUriRetrieveInteractor> membersInjector) {
    return new LocalUriRetrieveInteractor_Factory(membersInjector);
  }
}
