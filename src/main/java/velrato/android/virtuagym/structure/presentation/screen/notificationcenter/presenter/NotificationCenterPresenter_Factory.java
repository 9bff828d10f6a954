/*
 * Builds the notification center presenter for Dagger: get() calls the no-argument constructor,
 * then runs the members injector given to create() on the new object.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new presenter and injects its fields.
 */
public final class NotificationCenterPresenter_Factory implements Factory<NotificationCenterPresenter> {
  private final MembersInjector<NotificationCenterPresenter> membersInjector;

  @Override
  public final NotificationCenterPresenter get() {
    NotificationCenterPresenter instance = new NotificationCenterPresenter();
    // A caller only receives the presenter after its fields are set; if injection throws, no
    // instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NotificationCenterPresenter_Factory(MembersInjector<NotificationCenterPresenter> membersInjector) {
    // The assert runs only with assertions enabled; otherwise a null injector is stored and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NotificationCenterPresenter> create(MembersInjector<NotificationCenterPresenter> membersInjector) {
    return new NotificationCenterPresenter_Factory(membersInjector);
  }
}
