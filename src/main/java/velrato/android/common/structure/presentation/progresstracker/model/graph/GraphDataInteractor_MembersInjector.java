/*
 * Fills the four collaborator fields of a GraphDataInteractor from their providers; the factory
 * runs this after constructing each interactor. The constructor keeps one provider per field, and
 * create is how the object graph builds the injector. injectMembers asks each provider once per
 * call, so every interactor gets whatever instances the providers hand out at that moment. The
 * state fields definition, metrics and selectedMetric are not touched here.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

/**
 * Sets the injected fields of a GraphDataInteractor, one provider each.
 */
public final class GraphDataInteractor_MembersInjector implements MembersInjector<GraphDataInteractor> {

  private final Provider<BodyMetricSource> sourceProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  private final Provider<BodyMetricTarget> targetProvider;

  /**
   * Supplies the time frame whose period load passes both to the source and to GraphData.
   */
  private final Provider<ProgressTracker> timeFrameProvider;

  @Override
  public final void injectMembers(GraphDataInteractor instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
    instance.target = targetProvider.get();
    instance.timeFrame = timeFrameProvider.get();
  }

  private GraphDataInteractor_MembersInjector(
      Provider<BodyMetricSource> sourceProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider, 
      Provider<BodyMetricTarget> targetProvider, 
      Provider<ProgressTracker> timeFrameProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider
    // surfaces at the first injectMembers call.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert targetProvider != null;
    this.targetProvider = targetProvider;
    assert timeFrameProvider != null;
    this.timeFrameProvider = timeFrameProvider;
  }

  public static MembersInjector<GraphDataInteractor> create(
      Provider<BodyMetricSource> sourceProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider, 
      Provider<BodyMetricTarget> targetProvider, 
      Provider<ProgressTracker> timeFrameProvider) {
    return new GraphDataInteractor_MembersInjector(sourceProvider, definitionRepositoryProvider, targetProvider, timeFrameProvider);
  }
}
