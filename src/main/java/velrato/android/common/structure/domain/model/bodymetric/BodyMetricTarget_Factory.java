/*
 * Supplies BodyMetricTarget objects: get() builds a new target and has the members injector set
 * its fields, such as the converter its chart method calls, before returning it, so each caller
 * gets its own ready instance.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new BodyMetricTarget and injects its fields.
 */
public final class BodyMetricTarget_Factory implements Factory<BodyMetricTarget> {
  private final MembersInjector<BodyMetricTarget> membersInjector;

  @Override
  public final BodyMetricTarget get() {
    BodyMetricTarget instance = new BodyMetricTarget();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricTarget_Factory(MembersInjector<BodyMetricTarget> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricTarget> create(MembersInjector<BodyMetricTarget> membersInjector) {
    return new BodyMetricTarget_Factory(membersInjector);
  }
}
