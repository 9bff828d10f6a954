/*
 * Dagger factory for StrengthDataEvents: create() stores a members injector, and each get() runs a
 * plain constructor call and then that injector on the result. Nothing is cached between calls.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new StrengthDataEvents and injects its fields.
 */
public final class StrengthDataEvents_Factory implements Factory<StrengthDataEvents> {
  private final MembersInjector<StrengthDataEvents> membersInjector;

  @Override
  public final StrengthDataEvents get() {
    StrengthDataEvents instance = new StrengthDataEvents();
    // Injection happens before the return, so a caller never receives an instance whose injected
    // fields are unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private StrengthDataEvents_Factory(MembersInjector<StrengthDataEvents> membersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored, and
    // get() throws a NullPointerException at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<StrengthDataEvents> create(MembersInjector<StrengthDataEvents> membersInjector) {
    return new StrengthDataEvents_Factory(membersInjector);
  }
}
