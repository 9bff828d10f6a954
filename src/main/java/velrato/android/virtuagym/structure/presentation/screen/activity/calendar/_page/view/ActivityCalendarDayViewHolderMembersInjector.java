/*
 * Fills the day holder's presenter field from a provider, following dagger's MembersInjector
 * contract. Instances are built only through create(). Each injectMembers call asks the provider
 * again, so whether holders share one presenter depends on what the provider returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.CalendarPagePresenter;

import javax.inject.Provider;

public final class ActivityCalendarDayViewHolderMembersInjector
        implements MembersInjector<ActivityCalendarDayViewHolder> {

    private final Provider<CalendarPagePresenter> presenterProvider;

    private ActivityCalendarDayViewHolderMembersInjector(Provider<CalendarPagePresenter> presenterProvider) {
        // This check runs only when assertions are enabled. Otherwise a null provider fails at the
        // first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(ActivityCalendarDayViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ActivityCalendarDayViewHolder> create(Provider<CalendarPagePresenter> presenterProvider) {
        return new ActivityCalendarDayViewHolderMembersInjector(presenterProvider);
    }
}
