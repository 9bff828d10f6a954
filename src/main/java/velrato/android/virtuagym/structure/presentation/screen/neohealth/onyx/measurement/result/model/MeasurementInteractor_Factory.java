/*
 * Builds MeasurementInteractor objects. get() constructs one, whose metrics list starts empty,
 * then runs the members injector to set its parser, metric mapper and formatter before returning
 * it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MeasurementInteractor and injects its fields.
 */
public final class MeasurementInteractor_Factory implements Factory<MeasurementInteractor> {
  private final MembersInjector<MeasurementInteractor> membersInjector;

  @Override
  public final MeasurementInteractor get() {
    MeasurementInteractor instance = new MeasurementInteractor();
    // Injection follows construction, so the empty metrics list from the field initializer is
    // kept; the injector does not touch it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementInteractor_Factory(MembersInjector<MeasurementInteractor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementInteractor> create(MembersInjector<MeasurementInteractor> membersInjector) {
    return new MeasurementInteractor_Factory(membersInjector);
  }
}
