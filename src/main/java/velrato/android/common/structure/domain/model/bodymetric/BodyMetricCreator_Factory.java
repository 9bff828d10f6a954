/*
 * Supplies BodyMetricCreator objects: each get() call constructs a fresh creator, lets the members
 * injector set its fields, and only then returns it, so an instance is never handed out
 * half-injected or reused.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new BodyMetricCreator and injects its fields.
 */
public final class BodyMetricCreator_Factory implements Factory<BodyMetricCreator> {
  private final MembersInjector<BodyMetricCreator> membersInjector;

  @Override
  public final BodyMetricCreator get() {
    BodyMetricCreator instance = new BodyMetricCreator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricCreator_Factory(MembersInjector<BodyMetricCreator> membersInjector) {
    // The assert runs only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricCreator> create(MembersInjector<BodyMetricCreator> membersInjector) {
    return new BodyMetricCreator_Factory(membersInjector);
  }
}
