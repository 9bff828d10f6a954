/*
 * Dagger members injector that sets the converter field of a ProgressTrackerListValueFormatter,
 * asking its provider for a fresh value on each injectMembers call.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;

/**
 * Sets the injected fields of a ProgressTrackerListValueFormatter, one provider each.
 */
public final class ProgressTrackerListValueFormatter_MembersInjector implements MembersInjector<ProgressTrackerListValueFormatter> {

  private final Provider<BodyMetricConverter> converterProvider;

  @Override
  public final void injectMembers(ProgressTrackerListValueFormatter instance) {
    // A null target is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.converter = converterProvider.get();
  }

  private ProgressTrackerListValueFormatter_MembersInjector(
      Provider<BodyMetricConverter> converterProvider) {
    // Runs only with Java assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<ProgressTrackerListValueFormatter> create(
      Provider<BodyMetricConverter> converterProvider) {
    return new ProgressTrackerListValueFormatter_MembersInjector(converterProvider);
  }
}
