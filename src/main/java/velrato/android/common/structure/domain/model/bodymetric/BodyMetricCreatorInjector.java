/*
 * Dagger members injector for BodyMetricCreator. create keeps one Provider for each field to
 * inject. injectMembers rejects a null instance, then calls get() on each provider and assigns the
 * result to the creator's package-visible field.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;

import javax.inject.Provider;

public final class BodyMetricCreatorInjector implements MembersInjector<BodyMetricCreator> {

  private final Provider<BodyMetricConverter> converterProvider;

  private final Provider<UserProfile2> userSessionProvider;

  private final Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider;

  @Override
  public final void injectMembers(BodyMetricCreator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the converter, user session and repository in that order; if a provider throws, the
    // fields before it stay set.
    instance.converter = converterProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
  }

  private BodyMetricCreatorInjector(
      Provider<BodyMetricConverter> converterProvider, 
      Provider<UserProfile2> userSessionProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {  
    // These checks run only with assertions enabled; without them a null provider fails at the
    // first injectMembers call.
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  public static MembersInjector<BodyMetricCreator> create(
      Provider<BodyMetricConverter> converterProvider, 
      Provider<UserProfile2> userSessionProvider, 
      Provider<BodyMetricDefinitionRepository> definitionRepositoryProvider) {  
    return new BodyMetricCreatorInjector(converterProvider, userSessionProvider, definitionRepositoryProvider);
  }
}
