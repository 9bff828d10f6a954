/*
 * Injects a BodyMetricTarget in two stages. The CursorMapper injector given to create fills the
 * inherited members first. This class then sets the definition repository and the converter from
 * their providers. Passing the instance to a MembersInjector<CursorMapper> requires
 * BodyMetricTarget to be a subtype of CursorMapper.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

public final class ComponentInjector implements MembersInjector<BodyMetricTarget> {

  private final MembersInjector<CursorMapper> baseInjector;

  private final Provider<BodyMetricDefinitionRepository> repositoryProvider;

  private final Provider<BodyMetricConverter> converterProvider;

  @Override
  public final void injectMembers(BodyMetricTarget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members go first; if the base injector throws, neither the repository nor the
    // converter is assigned.
    baseInjector.injectMembers(instance);
    instance.definitionRepository = repositoryProvider.get();
    instance.converter = converterProvider.get();
  }

  private ComponentInjector(MembersInjector<CursorMapper> baseInjector, 
      Provider<BodyMetricDefinitionRepository> repositoryProvider, 
      Provider<BodyMetricConverter> converterProvider) {  
    // These null checks apply only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<BodyMetricTarget> create(MembersInjector<CursorMapper> baseInjector, 
      Provider<BodyMetricDefinitionRepository> repositoryProvider, 
      Provider<BodyMetricConverter> converterProvider) {  
    return new ComponentInjector(baseInjector, repositoryProvider, converterProvider);
  }
}
