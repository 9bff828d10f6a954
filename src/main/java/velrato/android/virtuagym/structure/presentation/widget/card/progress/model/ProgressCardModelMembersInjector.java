/*
 * Fills the dependency fields of a ProgressCardModel from eight Dagger providers, with one get()
 * per field on each injectMembers call. create is the only way to build an instance and takes the
 * providers in a fixed order. The wiring follows position, not parameter names:
 * metricDefinitionProvider fills metricValues, metricValuesProvider fills dataLoader,
 * dataLoaderProvider fills metricSource, metricSourceProvider fills metricsStore, and
 * metricsStoreProvider fills metricCalculator. Each provider's type matches the field it feeds, so
 * reordering arguments or renaming by meaning would break the build or the wiring.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;

import javax.inject.Provider;

public final class ProgressCardModelMembersInjector implements MembersInjector {
    /**
     * Declared in the same order as the model's fields; each provider feeds the field at its own
     * position, whatever its name says.
     */
    private final Provider<BodyMetricTarget> metricDefinitionProvider;
    private final Provider<BodyMetricDefinitionRepository> metricValuesProvider;
    private final Provider<BodyMetricSource> dataLoaderProvider;
    private final Provider<BodyMetricsStore> metricSourceProvider;
    private final Provider<BodyMetricConverter> metricsStoreProvider;
    private final Provider<UserProfile2> userSettingsProvider;
    private final Provider<ProgressTracker> progressTrackerProvider;
    private final Provider<UnitsProvider> unitsProviderProvider;

    @Override
    public final void injectMembers(Object instance) {
      // Null is rejected with an explicit NullPointerException before the cast.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // The parameter is untyped, so any object other than a ProgressCardModel fails here with
      // ClassCastException.
      ProgressCardModel injectee =(ProgressCardModel) instance;
      // Every call overwrites all eight fields. Injecting the same model twice replaces its
      // earlier dependencies with whatever each provider hands out then, which may be a fresh or a
      // shared object depending on its binding.
      injectee.metricValues = metricDefinitionProvider.get();
      injectee.dataLoader = metricValuesProvider.get();
      injectee.metricSource = dataLoaderProvider.get();
      injectee.metricsStore = metricSourceProvider.get();
      injectee.metricCalculator = metricsStoreProvider.get();
      injectee.userSettings = userSettingsProvider.get();
      injectee.progressTracker = progressTrackerProvider.get();
      injectee.unitsProvider = unitsProviderProvider.get();
    }

    /**
     * Private, so instances come only from create. Each assert checks its provider only when
     * assertions are enabled; otherwise a null provider surfaces later as a NullPointerException
     * in injectMembers.
     */
    private ProgressCardModelMembersInjector(Provider<BodyMetricTarget> metricDefinitionProvider, Provider<BodyMetricDefinitionRepository> metricValuesProvider, Provider<BodyMetricSource> dataLoaderProvider, Provider<BodyMetricsStore> metricSourceProvider, Provider<BodyMetricConverter> metricsStoreProvider, Provider<UserProfile2> userSettingsProvider, Provider<ProgressTracker> progressTrackerProvider, Provider<UnitsProvider> unitsProviderProvider) {
      assert metricDefinitionProvider != null;
      this.metricDefinitionProvider = metricDefinitionProvider;
      assert metricValuesProvider != null;
      this.metricValuesProvider = metricValuesProvider;
      assert dataLoaderProvider != null;
      this.dataLoaderProvider = dataLoaderProvider;
      assert metricSourceProvider != null;
      this.metricSourceProvider = metricSourceProvider;
      assert metricsStoreProvider != null;
      this.metricsStoreProvider = metricsStoreProvider;
      assert userSettingsProvider != null;
      this.userSettingsProvider = userSettingsProvider;
      assert progressTrackerProvider != null;
      this.progressTrackerProvider = progressTrackerProvider;
      assert unitsProviderProvider != null;
      this.unitsProviderProvider = unitsProviderProvider;
    }

    /**
     * Arguments are passed through in the same order, so the caller's order alone decides which
     * model field each provider fills.
     */
    public static MembersInjector<ProgressCardModel> create(Provider<BodyMetricTarget> metricDefinitionProvider, Provider<BodyMetricDefinitionRepository> metricValuesProvider, Provider<BodyMetricSource> dataLoaderProvider, Provider<BodyMetricsStore> metricSourceProvider, Provider<BodyMetricConverter> metricsStoreProvider, Provider<UserProfile2> userSettingsProvider, Provider<ProgressTracker> progressTrackerProvider, Provider<UnitsProvider> unitsProviderProvider) {
      return new ProgressCardModelMembersInjector(metricDefinitionProvider, metricValuesProvider, dataLoaderProvider, metricSourceProvider, metricsStoreProvider, userSettingsProvider, progressTrackerProvider, unitsProviderProvider);
    }
  }
