/*
 * Dagger members injector for the body composition tab. injectMembers first passes the fragment to
 * the injector for SyncSubscribableFragment. It then sets the units provider, entry source and
 * value formatter from their providers, which supply everything the tab's list building reads.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;

import javax.inject.Provider;

/**
 * Sets the sync fragment's members, then the tab's metric list, entry source and value formatter.
 */
public final class BodyCompositionFragment_MembersInjector implements MembersInjector<BodyCompositionFragment> {
  /**
   * Typed for SyncSubscribableFragment itself, so the superclass's own injected members are set
   * through it.
   */
  private final MembersInjector<SyncSubscribableFragment> superInjector;
  private final Provider<UnitsProvider> unitsProvider;
  private final Provider<BodyMetricSource> sourceProvider;
  private final Provider<ProgressTrackerListValueFormatter> valueFormatterProvider;

  @Override
  public final void injectMembers(BodyCompositionFragment instance) {
    // A null fragment is rejected before the superclass injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, so the subclass assignments run on a fragment whose inherited
    // state is already filled.
    superInjector.injectMembers(instance);
    // Here the field unitsProvider holds a Provider, and get() is called again each time a
    // fragment is injected.
    instance.unitsProvider = unitsProvider.get();
    instance.source = sourceProvider.get();
    instance.valueFormatter = valueFormatterProvider.get();
  }

  private BodyCompositionFragment_MembersInjector(MembersInjector<SyncSubscribableFragment> superInjector, Provider<UnitsProvider> unitsProvider,
      Provider<BodyMetricSource> sourceProvider, Provider<ProgressTrackerListValueFormatter> valueFormatterProvider) {
    // No null checks; a null argument surfaces as a NullPointerException at the first
    // injectMembers call.
    this.superInjector = superInjector;
    this.unitsProvider = unitsProvider;
    this.sourceProvider = sourceProvider;
    this.valueFormatterProvider = valueFormatterProvider;
  }

  public static MembersInjector<BodyCompositionFragment> create(MembersInjector<SyncSubscribableFragment> superInjector, Provider<UnitsProvider> unitsProvider,
      Provider<BodyMetricSource> sourceProvider, Provider<ProgressTrackerListValueFormatter> valueFormatterProvider) {
    return new BodyCompositionFragment_MembersInjector(superInjector, unitsProvider, sourceProvider, valueFormatterProvider);
  }
}
