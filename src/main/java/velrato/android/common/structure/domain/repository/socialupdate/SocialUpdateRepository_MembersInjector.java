/*
 * Completes a SocialUpdateRepository after construction for the factory's get(): injectMembers
 * rejects a null target, hands the inherited fields to the DatabaseAccessor injector, then asks
 * the provider for rowMapper. Both collaborators arrive through create() and are kept for the
 * injector's lifetime.
 */
package velrato.android.common.structure.domain.repository.socialupdate;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import javax.inject.Provider;

/**
 * Fills the repository's row mapper after the DatabaseAccessor members.
 */
public final class SocialUpdateRepository_MembersInjector implements MembersInjector<SocialUpdateRepository> {
  private final MembersInjector<DatabaseAccessor> supertypeInjector;
  private final Provider<SocialUpdateMapper> rowMapperProvider;

  @Override
  public final void injectMembers(SocialUpdateRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether repositories share one mapper depends
    // on that provider.
    instance.rowMapper = rowMapperProvider.get();
  }

  private SocialUpdateRepository_MembersInjector(MembersInjector<DatabaseAccessor> supertypeInjector,
      Provider<SocialUpdateMapper> rowMapperProvider) {
    // Active only with assertions enabled; without them a null here shows up as a
    // NullPointerException during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rowMapperProvider != null;
    this.rowMapperProvider = rowMapperProvider;
  }

  public static MembersInjector<SocialUpdateRepository> create(MembersInjector<DatabaseAccessor> supertypeInjector,
      Provider<SocialUpdateMapper> rowMapperProvider) {
    return new SocialUpdateRepository_MembersInjector(supertypeInjector, rowMapperProvider);
  }
}
