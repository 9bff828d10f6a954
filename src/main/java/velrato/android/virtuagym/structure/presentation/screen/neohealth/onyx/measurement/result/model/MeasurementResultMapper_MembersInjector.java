/*
 * Gives a MeasurementResultMapper the BodyMetricCreator it forwards each value to, taken from the
 * provider held since create. A null mapper is refused with a NullPointerException before the
 * provider is asked.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

/**
 * Sets the injected fields of a MeasurementResultMapper from their providers.
 */
public final class MeasurementResultMapper_MembersInjector implements MembersInjector<MeasurementResultMapper> {
  private final Provider<BodyMetricCreator> creatorProvider;

  @Override
  public final void injectMembers(MeasurementResultMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asked on every injection; whether mappers share one creator depends on how that binding is
    // scoped.
    instance.creator = creatorProvider.get();
  }

  private MeasurementResultMapper_MembersInjector(Provider<BodyMetricCreator> creatorProvider) {
    assert creatorProvider != null;
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<MeasurementResultMapper> create(Provider<BodyMetricCreator> creatorProvider) {
    return new MeasurementResultMapper_MembersInjector(creatorProvider);
  }
}
