/*
 * Fills the weightUnitSetting field of a MeasurementParser built elsewhere. create wraps the
 * provider, and each injectMembers call asks that provider again, so the parser gets whatever
 * WeightUnitSetting the provider hands out at that moment.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;

/**
 * Sets the injected fields of a MeasurementParser from their providers.
 */
public final class MeasurementParser_MembersInjector implements MembersInjector<MeasurementParser> {
  private final Provider<WeightUnitSetting> weightUnitSettingProvider;

  @Override
  public final void injectMembers(MeasurementParser instance) {
    // A null parser fails at once with a NullPointerException and never reaches the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weightUnitSetting = weightUnitSettingProvider.get();
  }

  private MeasurementParser_MembersInjector(Provider<WeightUnitSetting> weightUnitSettingProvider) {
    assert weightUnitSettingProvider != null;
    this.weightUnitSettingProvider = weightUnitSettingProvider;
  }

  public static MembersInjector<MeasurementParser> create(Provider<WeightUnitSetting> weightUnitSettingProvider) {
    return new MeasurementParser_MembersInjector(weightUnitSettingProvider);
  }
}
