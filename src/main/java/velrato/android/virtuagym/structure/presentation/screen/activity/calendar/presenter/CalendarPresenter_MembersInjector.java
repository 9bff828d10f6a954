/*
 * Sets the tracker field of a CalendarPresenter from a Provider of AnalyticsTracker on every
 * injectMembers call; the provider is kept for the injector's lifetime, so each presenter gets
 * whatever it returns at injection time.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * Sets the injected fields of a CalendarPresenter, one provider each.
 */
public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
  private final Provider<AnalyticsTracker> trackerProvider;

  @Override
  public final void injectMembers(CalendarPresenter instance) {
    // A null target fails with a clear NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  }

  private CalendarPresenter_MembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails on the first
    // injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CalendarPresenter> create(Provider<AnalyticsTracker> trackerProvider) {
    return new CalendarPresenter_MembersInjector(trackerProvider);
  }
}
