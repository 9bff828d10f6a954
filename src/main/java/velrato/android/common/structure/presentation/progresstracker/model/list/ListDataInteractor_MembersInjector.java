/*
 * Dagger members injector for ListDataInteractor, holding one provider for each injected field.
 * Each injectMembers call assigns source and then definitionRepository, taking a fresh value from
 * each provider. create is the only way to build one, since the constructor is private.
 */
package velrato.android.common.structure.presentation.progresstracker.model.list;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

/**
 * Sets the injected fields of a ListDataInteractor, one provider each.
 */
public final class ListDataInteractor_MembersInjector implements MembersInjector<ListDataInteractor> {

  private final Provider<BodyMetricSource> sourceProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  @Override
  public final void injectMembers(ListDataInteractor instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
  }

  private ListDataInteractor_MembersInjector(
      Provider<BodyMetricSource> sourceProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first injectMembers call.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  public static MembersInjector<ListDataInteractor> create(
      Provider<BodyMetricSource> sourceProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {
    return new ListDataInteractor_MembersInjector(sourceProvider, definitionRepositoryProvider);
  }
}
