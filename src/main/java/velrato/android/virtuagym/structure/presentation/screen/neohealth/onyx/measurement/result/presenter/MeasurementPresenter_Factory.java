/*
 * Supplies MeasurementPresenter objects. Each get() constructs a new one and runs the members
 * injector on it before returning, so callers receive a presenter with its fields already set.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MeasurementPresenter and injects its fields.
 */
public final class MeasurementPresenter_Factory implements Factory<MeasurementPresenter> {
  private final MembersInjector<MeasurementPresenter> membersInjector;

  @Override
  public final MeasurementPresenter get() {
    // Nothing is cached, so repeated get() calls return distinct presenters, each injected once.
    MeasurementPresenter instance = new MeasurementPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementPresenter_Factory(MembersInjector<MeasurementPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementPresenter> create(MembersInjector<MeasurementPresenter> membersInjector) {
    return new MeasurementPresenter_Factory(membersInjector);
  }
}
