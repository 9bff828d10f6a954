/*
 * Supplies SocialUpdateRepository instances: get() builds a fresh repository and runs the stored
 * members injector on it before returning it, so no caller sees unset fields. Nothing is cached,
 * so each call yields a new object.
 */
package velrato.android.common.structure.domain.repository.socialupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new repository and injects its row mapper.
 */
public final class SocialUpdateRepository_Factory implements Factory<SocialUpdateRepository> {
  private final MembersInjector<SocialUpdateRepository> membersInjector;

  @Override
  public final SocialUpdateRepository get() {
    SocialUpdateRepository instance = new SocialUpdateRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SocialUpdateRepository_Factory(MembersInjector<SocialUpdateRepository> membersInjector) {
    // Checked only when assertions are on; otherwise a null injector fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SocialUpdateRepository> create(MembersInjector<SocialUpdateRepository> membersInjector) {
    return new SocialUpdateRepository_Factory(membersInjector);
  }
}
