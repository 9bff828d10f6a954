/*
 * Fills an ActivityCalendarFragment's injected members: first whatever its superclass needs,
 * through the super injector, then presenter from its provider. Instances come only from create,
 * which wraps the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter.CalendarPresenter;

public final class CalendarFragmentMembersInjector implements MembersInjector {
  private final MembersInjector<SyncSubscribableFragment> superInjector;
  private final Provider<CalendarPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // The cast runs before the null check, and a null passes the cast and then hits the explicit
    // exception.
    ActivityCalendarFragment activityCalendarFragment = (ActivityCalendarFragment) instance;
    if (activityCalendarFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the fragment's own field.
    superInjector.injectMembers(activityCalendarFragment);
    activityCalendarFragment.presenter = presenterProvider.get();
  }

  private CalendarFragmentMembersInjector(MembersInjector<SyncSubscribableFragment> superInjector, Provider<CalendarPresenter> presenterProvider) {
    // These checks only take effect when assertions are enabled at runtime.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityCalendarFragment> create(MembersInjector<SyncSubscribableFragment> superInjector, Provider<CalendarPresenter> presenterProvider) {
    return new CalendarFragmentMembersInjector(superInjector, presenterProvider);
  }
}
