/*
 * Routes day taps through one static PublishSubject that every instance shares, so each subscriber
 * hears taps from any page, and only taps emitted after it subscribed.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page;

import velrato.android.common.structure.data.units.CalendarDate;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Passes the days tapped on any month page to whoever subscribed.
 */
public final class CalendarPagePresenter {

    private static final PublishSubject<CalendarDate> DAY_CLICKED = PublishSubject.create();

    /**
     * The caller owns the returned Subscription and ends delivery by unsubscribing it.
     */
    public static Subscription subscribe(Action1<CalendarDate> action) {
        return DAY_CLICKED.subscribe(action);
    }

    public final void onDayClicked(CalendarDate date) {
        DAY_CLICKED.onNext(date);
    }
}
