/*
 * A single enum constant serves as the factory; each get still returns a new NotificationRequester
 * and injects nothing.
 */
package velrato.android.virtuagym.structure.domain.repository.notification;

import dagger.internal.Factory;

public enum NotificationRequester_Factory implements Factory<NotificationRequester> {
  INSTANCE;

  @Override
  public final NotificationRequester get() {
    return new NotificationRequester();
  }

  public static Factory<NotificationRequester> create() {
    return INSTANCE;
  }
}
