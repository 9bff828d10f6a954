/*
 * Supplies MeasurementParser instances for injection. Each new parser reads the weight unit from
 * the app settings when it is built, so a parser made before the user switches units keeps the old
 * unit.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new MeasurementParser and injects its fields.
 */
public final class MeasurementParser_Factory implements Factory<MeasurementParser> {
  private final MembersInjector<MeasurementParser> membersInjector;

  @Override
  public final MeasurementParser get() {
    MeasurementParser instance = new MeasurementParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MeasurementParser_Factory(MembersInjector<MeasurementParser> membersInjector) {
    // When assertions are disabled, a null injector gets through here and fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementParser> create(MembersInjector<MeasurementParser> membersInjector) {
    return new MeasurementParser_Factory(membersInjector);
  }
}
