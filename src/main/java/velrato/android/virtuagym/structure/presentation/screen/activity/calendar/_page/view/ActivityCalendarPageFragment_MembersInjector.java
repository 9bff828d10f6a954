/*
 * Injects an ActivityCalendarPageFragment in two steps: first the members the Fragment supertype
 * injector handles, then the presenter field, which gets a CalendarPageController from its
 * provider. Both dependencies are passed to create() and kept, and every injection asks the
 * provider again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.controller.CalendarPageController;

/**
 * Sets the injected fields of an ActivityCalendarPageFragment, one provider each.
 */
public final class ActivityCalendarPageFragment_MembersInjector implements MembersInjector<ActivityCalendarPageFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<CalendarPageController> presenterProvider;

  @Override
  public final void injectMembers(ActivityCalendarPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected first, so they are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // If the provider throws here, the supertype members are already injected and presenter stays
    // unset.
    instance.presenter = presenterProvider.get();
  }

  private ActivityCalendarPageFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<CalendarPageController> presenterProvider) {
    // These checks only run with assertions enabled; a null dependency otherwise fails on the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<ActivityCalendarPageFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<CalendarPageController> presenterProvider) {
    return new ActivityCalendarPageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
