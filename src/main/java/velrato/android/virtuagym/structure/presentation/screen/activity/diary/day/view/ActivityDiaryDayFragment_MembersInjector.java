/*
 * Dagger members injector for ActivityDiaryDayFragment. create() stores the Fragment supertype
 * injector and two providers. Each injectMembers() call first runs the supertype injector, then
 * sets the presenter and navigator fields from their providers. The providers are queried on every
 * call, so whether fragments share a presenter depends on how that provider is bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter.DayPresenter;

/**
 * Sets the injected fields of an ActivityDiaryDayFragment, one provider each.
 */
public final class ActivityDiaryDayFragment_MembersInjector implements MembersInjector<ActivityDiaryDayFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<DayPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final void injectMembers(ActivityDiaryDayFragment instance) {
    // A null instance is rejected before the supertype injector or either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the inherited Fragment fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private ActivityDiaryDayFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<DayPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null argument fails later,
    // at the first injectMembers() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivityDiaryDayFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<DayPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new ActivityDiaryDayFragment_MembersInjector(supertypeInjector, presenterProvider, navigatorProvider);
  }
}
