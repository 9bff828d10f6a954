/*
 * Provides BodyMetricDefinitionRepository instances. create() stores a members injector, and every
 * get() returns a new repository after that injector has run on it. The definition table is
 * static, so separate instances all see the same 12 entries.
 */
package velrato.android.common.structure.domain.repository.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new BodyMetricDefinitionRepository and injects its fields.
 */
public final class BodyMetricDefinitionRepository_Factory implements Factory<BodyMetricDefinitionRepository> {
  private final MembersInjector<BodyMetricDefinitionRepository> membersInjector;

  @Override
  public final BodyMetricDefinitionRepository get() {
    BodyMetricDefinitionRepository instance = new BodyMetricDefinitionRepository();
    // The injector runs even though the repository declares no injected fields of its own.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDefinitionRepository_Factory(MembersInjector<BodyMetricDefinitionRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricDefinitionRepository> create(MembersInjector<BodyMetricDefinitionRepository> membersInjector) {
    return new BodyMetricDefinitionRepository_Factory(membersInjector);
  }
}
