/*
 * Dagger members injector for BodyMetricConverter. create stores one Provider for each field to
 * inject. Each injectMembers call then calls get() on every provider and writes the result
 * straight into the converter's package-visible fields. Whether the objects fetched are shared or
 * new depends on the providers, not on this class. Its only state is the six final providers, so
 * one instance can inject any number of converters.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.CentimeterConverter;
import velrato.android.common.structure.domain.conversion.KilometerConverter;
import velrato.android.common.structure.domain.conversion.UnitConverter;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;

import javax.inject.Provider;

public final class BodyMetricConverterInjector implements MembersInjector<BodyMetricConverter> {

  private final Provider<WeightUnitSetting> weightUnitProvider;

  private final Provider<LengthUnitSetting> lengthUnitProvider;

  private final Provider<UnitConverter> unitConverterProvider;

  private final Provider<CentimeterConverter> centimeterConverterProvider;

  private final Provider<KilometerConverter> kilometerConverterProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  @Override
  public final void injectMembers(BodyMetricConverter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The unit settings are read from their providers at injection time, so the converter keeps
    // these objects until it is injected again.
    instance.weightUnit = weightUnitProvider.get();
    instance.lengthUnit = lengthUnitProvider.get();
    instance.unitConverter = unitConverterProvider.get();
    instance.centimeterConverter = centimeterConverterProvider.get();
    instance.kilometerConverter = kilometerConverterProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
  }

  /**
   * Private, so create is the only way to build an instance. The asserts reject null providers
   * only when the JVM runs with assertions enabled. Without them, a null provider surfaces as a
   * NullPointerException at the first injectMembers call.
   */
  private BodyMetricConverterInjector(
      Provider<WeightUnitSetting> weightUnitProvider, 
      Provider<LengthUnitSetting> lengthUnitProvider, 
      Provider<UnitConverter> unitConverterProvider, 
      Provider<CentimeterConverter> centimeterConverterProvider, 
      Provider<KilometerConverter> kilometerConverterProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {  
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert lengthUnitProvider != null;
    this.lengthUnitProvider = lengthUnitProvider;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
    assert centimeterConverterProvider != null;
    this.centimeterConverterProvider = centimeterConverterProvider;
    assert kilometerConverterProvider != null;
    this.kilometerConverterProvider = kilometerConverterProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  /**
   * Static factory that passes the six providers unchanged to the private constructor; the
   * parameter types all differ, so a mix-up in their order would not compile.
   */
  public static MembersInjector<BodyMetricConverter> create(
      Provider<WeightUnitSetting> weightUnitProvider, 
      Provider<LengthUnitSetting> lengthUnitProvider, 
      Provider<UnitConverter> unitConverterProvider, 
      Provider<CentimeterConverter> centimeterConverterProvider, 
      Provider<KilometerConverter> kilometerConverterProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {  
    return new BodyMetricConverterInjector(weightUnitProvider, lengthUnitProvider, unitConverterProvider, centimeterConverterProvider, kilometerConverterProvider, definitionRepositoryProvider);
  }
}
