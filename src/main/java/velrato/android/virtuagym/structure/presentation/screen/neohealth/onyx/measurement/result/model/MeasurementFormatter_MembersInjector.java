/*
 * Supplies a MeasurementFormatter with the BodyMetricDefinitionRepository its format() looks
 * definitions up in. MeasurementFormatter_Factory runs this right after construction, before
 * format() can be used.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

/**
 * Sets the injected fields of a MeasurementFormatter from their providers.
 */
public final class MeasurementFormatter_MembersInjector implements MembersInjector<MeasurementFormatter> {
  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  @Override
  public final void injectMembers(MeasurementFormatter instance) {
    // The null check comes first, so the repository provider is never asked on behalf of a null
    // formatter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asked on every injection; whether formatters share one repository depends on how that
    // binding is scoped.
    instance.definitionRepository = definitionRepositoryProvider.get();
  }

  private MeasurementFormatter_MembersInjector(Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    // Only checked when assertions are enabled.
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  public static MembersInjector<MeasurementFormatter> create(Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    return new MeasurementFormatter_MembersInjector(definitionRepositoryProvider);
  }
}
