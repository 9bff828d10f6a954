/*
 * Combines constructor and field injection. The activity comes from its provider as a constructor
 * argument, and the members injector then sets the remaining fields before get() returns the
 * callback.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ModifyModeActionCallback on the provided activity and injects its fields.
 */
public final class ModifyModeActionCallback_Factory implements Factory<ModifyModeActionCallback> {
  private final MembersInjector<ModifyModeActionCallback> membersInjector;
  private final Provider<AppCompatActivity> activityProvider;

  @Override
  public final ModifyModeActionCallback get() {
    // The activity provider is asked on every get(), so two callbacks share an activity only if
    // the provider returns the same one.
    ModifyModeActionCallback instance = new ModifyModeActionCallback(activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ModifyModeActionCallback_Factory(MembersInjector<ModifyModeActionCallback> membersInjector,
      Provider<AppCompatActivity> activityProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null injector or provider
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static Factory<ModifyModeActionCallback> create(MembersInjector<ModifyModeActionCallback> membersInjector,
      Provider<AppCompatActivity> activityProvider) {
    return new ModifyModeActionCallback_Factory(membersInjector, activityProvider);
  }
}
