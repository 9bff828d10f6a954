/*
 * Supplies NutritionAppPrompt objects through create only, since the constructor is private. get
 * runs the no-argument constructor and then the members injector, so injected fields are unset
 * during construction, and no prompt is kept between calls.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a new NutritionAppPrompt on every get() call and fills its fields through the members injector.
 */
public final class NutritionAppPrompt_Factory implements Factory<NutritionAppPrompt> {
  private final MembersInjector<NutritionAppPrompt> membersInjector;

  private NutritionAppPrompt_Factory(MembersInjector<NutritionAppPrompt> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final NutritionAppPrompt get() {
    NutritionAppPrompt instance = new NutritionAppPrompt();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NutritionAppPrompt> create(MembersInjector<NutritionAppPrompt> membersInjector) {
    return new NutritionAppPrompt_Factory(membersInjector);
  }
}
