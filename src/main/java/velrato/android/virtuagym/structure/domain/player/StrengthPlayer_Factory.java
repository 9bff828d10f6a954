/*
 * Supplies StrengthPlayer objects to the graph. get first runs the no-argument constructor and
 * only then injects the audio player, events and widget fields, so those fields are unset inside
 * the constructor, and get never reuses an earlier instance.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new StrengthPlayer and injects its fields.
 */
public final class StrengthPlayer_Factory implements Factory<StrengthPlayer> {
  private final MembersInjector<StrengthPlayer> membersInjector;

  @Override
  public final StrengthPlayer get() {
    StrengthPlayer instance = new StrengthPlayer();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private StrengthPlayer_Factory(MembersInjector<StrengthPlayer> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<StrengthPlayer> create(MembersInjector<StrengthPlayer> membersInjector) {
    return new StrengthPlayer_Factory(membersInjector);
  }
}
