/*
 * Fills the presenter's three injected fields from the providers passed to create, and leaves the
 * view field for the card to set. Each injectMembers call asks every provider again, so what the
 * presenter receives depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor;
import velrato.android.common.structure.presentation.resource.Preferences;

public final class CurrentWorkoutPlanPresenterMembersInjector implements MembersInjector<CurrentWorkoutPlanPresenter> {
  private final Provider<WorkoutHistoryInteractor> interactorProvider;
  private final Provider<Preferences> resourcesProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(CurrentWorkoutPlanPresenter instance) {
    // A null target fails fast with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interactor = interactorProvider.get();
    instance.resources = resourcesProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Private, so instances come only through create. The asserts check the providers only when the
   * runtime has assertions enabled; otherwise a null provider surfaces later, as a
   * NullPointerException inside injectMembers.
   */
  private CurrentWorkoutPlanPresenterMembersInjector(Provider<WorkoutHistoryInteractor> interactorProvider,
      Provider<Preferences> resourcesProvider, Provider<Navigator> navigatorProvider) {  
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CurrentWorkoutPlanPresenter> create(Provider<WorkoutHistoryInteractor> interactorProvider,
      Provider<Preferences> resourcesProvider, Provider<Navigator> navigatorProvider) {  
      return new CurrentWorkoutPlanPresenterMembersInjector(interactorProvider, resourcesProvider, navigatorProvider);
  }
}
