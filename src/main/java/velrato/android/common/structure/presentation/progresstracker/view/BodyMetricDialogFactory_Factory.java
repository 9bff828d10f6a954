/*
 * A Dagger factory for BodyMetricDialogFactory. create wraps five providers, and each get() makes
 * a fresh instance and fills its public fields with one provider call each. Whether those values
 * are shared between instances depends on the providers, not on this class.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new BodyMetricDialogFactory from the providers.
 */
public final class BodyMetricDialogFactory_Factory implements Factory<BodyMetricDialogFactory> {
  /**
   * There is one provider for each public field of BodyMetricDialogFactory. A new field there
   * needs a matching provider here, in the constructor and in create, plus an assignment in get().
   */
  private final Provider<Context> contextProvider;
  private final Provider<BodyMetricsStore> storeProvider;
  private final Provider<BodyMetricConverter> converterProvider;
  private final Provider<BodyMetricCreator> creatorProvider;
  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  @Override
  public final BodyMetricDialogFactory get() {
    // The instance is built with no arguments and completed by field assignment. It is unusable
    // until all five assignments have run, because its create method reads every one of these
    // fields.
    BodyMetricDialogFactory instance = new BodyMetricDialogFactory();
    instance.context = contextProvider.get();
    instance.store = storeProvider.get();
    instance.converter = converterProvider.get();
    instance.creator = creatorProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
    return instance;
  }

  /**
   * The constructor is private, so instances come only from the static create.
   */
  private BodyMetricDialogFactory_Factory(Provider<Context> contextProvider, Provider<BodyMetricsStore> storeProvider,
      Provider<BodyMetricConverter> converterProvider, Provider<BodyMetricCreator> creatorProvider,
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.converterProvider = converterProvider;
    this.creatorProvider = creatorProvider;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  public static Factory<BodyMetricDialogFactory> create(Provider<Context> contextProvider, Provider<BodyMetricsStore> storeProvider,
      Provider<BodyMetricConverter> converterProvider, Provider<BodyMetricCreator> creatorProvider,
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    return new BodyMetricDialogFactory_Factory(contextProvider, storeProvider, converterProvider, creatorProvider, definitionRepositoryProvider);
  }
}
