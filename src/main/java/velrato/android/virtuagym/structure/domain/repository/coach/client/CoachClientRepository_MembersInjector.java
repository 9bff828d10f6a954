/*
 * Injects a CoachClientRepository in two stages. The DatabaseAccessor injector first fills the
 * inherited fields, then the mapper provider supplies the CoachClientMapper that the repository
 * uses in getClients.
 */
package velrato.android.virtuagym.structure.domain.repository.coach.client;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DatabaseAccessor;
import velrato.android.virtuagym.structure.domain.model.coach.client.CoachClientMapper;

public final class CoachClientRepository_MembersInjector implements MembersInjector<CoachClientRepository> {
  private final MembersInjector<DatabaseAccessor> supertypeInjector;
  private final Provider<CoachClientMapper> mapperProvider;

  @Override
  public void injectMembers(CoachClientRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass field, following construction order; the
    // mapper comes from a fresh provider call on every injection.
    supertypeInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private CoachClientRepository_MembersInjector(MembersInjector<DatabaseAccessor> supertypeInjector, Provider<CoachClientMapper> mapperProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<CoachClientRepository> create(MembersInjector<DatabaseAccessor> supertypeInjector, Provider<CoachClientMapper> mapperProvider) {
    return new CoachClientRepository_MembersInjector(supertypeInjector, mapperProvider);
  }
}
