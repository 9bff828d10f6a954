/*
 * Hands out LocalVideoDownloadInteractor instances. get() builds one through the public
 * constructor and immediately runs the members injector, so videoRequester is set before the
 * caller gets it. Every call returns a new object, and create() is the only way to build the
 * factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new LocalVideoDownloadInteractor and injects its fields.
 */
public final class LocalVideoDownloadInteractor_Factory implements Factory<LocalVideoDownloadInteractor> {
  private final MembersInjector<LocalVideoDownloadInteractor> membersInjector;

  @Override
  public final LocalVideoDownloadInteractor get() {
    LocalVideoDownloadInteractor instance = new LocalVideoDownloadInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LocalVideoDownloadInteractor_Factory(MembersInjector<LocalVideoDownloadInteractor> membersInjector) {
    // This check is active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LocalVideoDownloadInteractor> create(MembersInjector<LocalVideoDownloadInteractor> membersInjector) {
    return new LocalVideoDownloadInteractor_Factory(membersInjector);
  }
}
