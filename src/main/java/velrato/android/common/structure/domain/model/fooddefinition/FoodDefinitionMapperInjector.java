/*
 * Dagger members injector for FoodDefinitionMapper. After rejecting a null instance, it runs the
 * CursorMapper injector for the inherited members first. It then assigns the PortionMapper taken
 * from its provider.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.domain.model.portion.PortionMapper;

import javax.inject.Provider;

public final class FoodDefinitionMapperInjector implements MembersInjector<FoodDefinitionMapper> {

  private final MembersInjector<CursorMapper> baseInjector;

  private final Provider<PortionMapper> portionMapperProvider;

  @Override
  public final void injectMembers(FoodDefinitionMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.portionMapper = portionMapperProvider.get();
  }

  private FoodDefinitionMapperInjector(MembersInjector<CursorMapper> baseInjector, 
      Provider<PortionMapper> portionMapperProvider) {  
    // These asserts apply only with assertions enabled; otherwise a null argument fails at the
    // first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert portionMapperProvider != null;
    this.portionMapperProvider = portionMapperProvider;
  }

  public static MembersInjector<FoodDefinitionMapper> create(MembersInjector<CursorMapper> baseInjector, 
      Provider<PortionMapper> portionMapperProvider) {  
    return new FoodDefinitionMapperInjector(baseInjector, portionMapperProvider);
  }
}
