/*
 * Supplies BodyMetricConverter objects to the dependency graph: get() builds a new converter on
 * each call and hands it to the members injector before returning it, so callers never share an
 * instance and always receive one whose injected fields are already set.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new BodyMetricConverter and injects its fields.
 */
public final class BodyMetricConverter_Factory implements Factory<BodyMetricConverter> {
  private final MembersInjector<BodyMetricConverter> membersInjector;

  @Override
  public final BodyMetricConverter get() {
    BodyMetricConverter instance = new BodyMetricConverter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricConverter_Factory(MembersInjector<BodyMetricConverter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricConverter> create(MembersInjector<BodyMetricConverter> membersInjector) {
    return new BodyMetricConverter_Factory(membersInjector);
  }
}
