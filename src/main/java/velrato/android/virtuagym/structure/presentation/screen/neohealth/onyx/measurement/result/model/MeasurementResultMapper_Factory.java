/*
 * Creates MeasurementResultMapper objects. get() builds one and has the members injector set its
 * BodyMetricCreator, so a returned mapper can call create straight away.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MeasurementResultMapper and injects its fields.
 */
public final class MeasurementResultMapper_Factory implements Factory<MeasurementResultMapper> {
  private final MembersInjector<MeasurementResultMapper> membersInjector;

  @Override
  public final MeasurementResultMapper get() {
    MeasurementResultMapper instance = new MeasurementResultMapper();
    // This must run before the return; a mapper handed out uninjected would hit a null creator on
    // its first create call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementResultMapper_Factory(MembersInjector<MeasurementResultMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementResultMapper> create(MembersInjector<MeasurementResultMapper> membersInjector) {
    return new MeasurementResultMapper_Factory(membersInjector);
  }
}
