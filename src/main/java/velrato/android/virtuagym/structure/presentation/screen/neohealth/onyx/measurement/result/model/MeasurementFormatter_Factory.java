/*
 * Produces MeasurementFormatter objects. get() constructs one and runs the members injector, which
 * sets its definition repository, before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MeasurementFormatter and injects its fields.
 */
public final class MeasurementFormatter_Factory implements Factory<MeasurementFormatter> {
  private final MembersInjector<MeasurementFormatter> membersInjector;

  @Override
  public final MeasurementFormatter get() {
    // A new formatter is built per call; no state is shared between results of get().
    MeasurementFormatter instance = new MeasurementFormatter();
    // Without this call definitionRepository stays null, and format() would throw on its first
    // definition lookup.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementFormatter_Factory(MembersInjector<MeasurementFormatter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementFormatter> create(MembersInjector<MeasurementFormatter> membersInjector) {
    return new MeasurementFormatter_Factory(membersInjector);
  }
}
