/*
 * Dagger factory for ChallengeDataSource: create() stores the injector, and each get() constructs
 * a fresh source and runs the injector on it. No instance is cached.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new data source and injects its user.
 */
public final class ChallengeDataSource_Factory implements Factory<ChallengeDataSource> {
  private final MembersInjector<ChallengeDataSource> membersInjector;

  @Override
  public ChallengeDataSource get() {
    ChallengeDataSource instance = new ChallengeDataSource();
    // After this call userDetails holds the user the source acts for, before any caller sees the
    // source.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ChallengeDataSource_Factory(MembersInjector<ChallengeDataSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ChallengeDataSource> create(MembersInjector<ChallengeDataSource> membersInjector) {
    return new ChallengeDataSource_Factory(membersInjector);
  }
}
