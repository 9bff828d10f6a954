/*
 * Dagger factory for CardioDataEvents: create() stores a members injector, and each get() runs a
 * plain constructor call and then that injector on the result. Nothing is cached, so two get()
 * calls return two distinct objects.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new CardioDataEvents and injects its fields.
 */
public final class CardioDataEvents_Factory implements Factory<CardioDataEvents> {
  private final MembersInjector<CardioDataEvents> membersInjector;

  @Override
  public final CardioDataEvents get() {
    CardioDataEvents instance = new CardioDataEvents();
    // Injection happens before the return, so a caller never receives an instance whose injected
    // fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CardioDataEvents_Factory(MembersInjector<CardioDataEvents> membersInjector) {
    // The assert only runs when assertions are enabled; without them a null injector is stored,
    // and get() throws a NullPointerException at injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CardioDataEvents> create(MembersInjector<CardioDataEvents> membersInjector) {
    return new CardioDataEvents_Factory(membersInjector);
  }
}
