/*
 * Supplies GoInactivityReminder instances for injection. It asks the context provider on every
 * get(), so each reminder checks permissions and notification access against the context that
 * provider returns at that moment.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() makes the reminder switches on the given context.
 */
public final class GoInactivityReminder_Factory implements Factory<GoInactivityReminder> {
  private final Provider<Context> contextProvider;

  @Override
  public final GoInactivityReminder get() {
    // No members injector is used here, because the reminder's constructor sets its own fields,
    // including a new GoDevice.
    return new GoInactivityReminder(contextProvider.get());
  }

  private GoInactivityReminder_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<GoInactivityReminder> create(Provider<Context> contextProvider) {
    return new GoInactivityReminder_Factory(contextProvider);
  }
}
