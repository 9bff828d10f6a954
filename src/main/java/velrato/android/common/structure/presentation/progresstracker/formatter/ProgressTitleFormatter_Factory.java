/*
 * Supplies ProgressTitleFormatter to the object graph by constructing it and writing its public
 * converter field directly, without a members injector. Each get() returns a fresh formatter
 * holding whatever converter the provider gives at that moment.
 */
package velrato.android.common.structure.presentation.progresstracker.formatter;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;

import javax.inject.Provider;

/**
 * Each get() builds a new ProgressTitleFormatter with the provided converter.
 */
public final class ProgressTitleFormatter_Factory implements Factory<ProgressTitleFormatter> {
  private final Provider<BodyMetricConverter> converterProvider;

  @Override
  public final ProgressTitleFormatter get() {
    ProgressTitleFormatter instance = new ProgressTitleFormatter();
    // format calls the converter on its first line, so the field must be set before the formatter
    // is handed out.
    instance.converter = converterProvider.get();
    return instance;
  }

  private ProgressTitleFormatter_Factory(Provider<BodyMetricConverter> converterProvider) {
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static Factory<ProgressTitleFormatter> create(Provider<BodyMetricConverter> converterProvider) {
    return new ProgressTitleFormatter_Factory(converterProvider);
  }
}
