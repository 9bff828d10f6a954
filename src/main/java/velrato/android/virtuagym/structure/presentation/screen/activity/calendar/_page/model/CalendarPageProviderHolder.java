package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.model;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector and provider of the calendar page's activity repository, as the component builds
 * them.
 */
public final class CalendarPageProviderHolder {

    public MembersInjector<CalendarActivityRepository> membersInjector;
    public Provider<CalendarActivityRepository> provider;
}
