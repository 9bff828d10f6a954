/*
 * Wires a MeasurementInteractor to its three collaborators: the packet parser, the
 * MeasurementResultMapper held in the field bodyMetricFactory, and the MeasurementFormatter. Each
 * comes from its own provider given to create, and every injectMembers call asks all three again.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;

/**
 * Sets the injected fields of a MeasurementInteractor from their providers.
 */
public final class MeasurementInteractor_MembersInjector implements MembersInjector<MeasurementInteractor> {
  private final Provider<MeasurementParser> parserProvider;
  private final Provider<MeasurementResultMapper> bodyMetricFactoryProvider;
  private final Provider<MeasurementFormatter> formatterProvider;

  @Override
  public final void injectMembers(MeasurementInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in this order, so if one provider throws, the fields after it stay null on that
    // interactor.
    instance.parser = parserProvider.get();
    instance.bodyMetricFactory = bodyMetricFactoryProvider.get();
    // metrics is left alone and keeps the list the interactor was constructed with.
    instance.formatter = formatterProvider.get();
  }

  private MeasurementInteractor_MembersInjector(Provider<MeasurementParser> parserProvider, Provider<MeasurementResultMapper> bodyMetricFactoryProvider, Provider<MeasurementFormatter> formatterProvider) {
    // These assertions are skipped unless the JVM runs with assertions enabled.
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert bodyMetricFactoryProvider != null;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<MeasurementInteractor> create(Provider<MeasurementParser> parserProvider, Provider<MeasurementResultMapper> bodyMetricFactoryProvider, Provider<MeasurementFormatter> formatterProvider) {
    return new MeasurementInteractor_MembersInjector(parserProvider, bodyMetricFactoryProvider, formatterProvider);
  }
}
