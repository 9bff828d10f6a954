/*
 * Keeps the calendar screen's title, today button and month tracking in step with the month the
 * view shows. loadMonth stores the date in the view and reads it back to build a capitalised
 * "month year" title. It shows the today button only away from the current month, then starts a
 * one-second timer whose subscriber reports the month to the analytics tracker. view and tracker
 * are set from outside and must be in place before loadMonth runs. The single subscription field
 * is shared across calls, so each newer call cancels the older timer.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.presenter;

import velrato.android.common.structure.data.LocaleProvider;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.CalendarView;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public final class CalendarPresenter {
    public CalendarView view;
    AnalyticsTracker tracker;
    /**
     * Pending tracking timer from the last loadMonth call, or null before the first call.
     */
    private Subscription subscription;

    public final void loadMonth(CalendarDate monthDate) {
        view.setSelectedDate(monthDate);
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMMM yyyy", LocaleProvider.get());
        String title = monthDateFormat.format(view.getSelectedDate().toDate());
        CalendarView calendarView = view;
        // Month names in some locales start in lowercase, so only the first character is
        // upper-cased and the rest keeps the locale's form.
        title = title.substring(0, 1).toUpperCase() + title.substring(1);
        calendarView.setTitle2(title);
        if (!view.getSelectedDate().isSameMonth(CalendarDate.today())) {
            view.showTodayButton();
        } else {
            view.hideTodayButton();
        }
        CalendarDate date = view.getSelectedDate();
        // Cancelling the earlier timer means fast paging tracks only a month the user stays on for
        // a full second.
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = null;
        }
        // Tracks the shown month once the timer fires
        subscription = Observable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CalendarMonthSubscriber(date));
    }

    final class CalendarMonthSubscriber implements rx.functions.Action1 {
        private CalendarDate date;

        public CalendarMonthSubscriber(CalendarDate date) {
            this.date = date;
        }

        @Override
        public final void call(Object o) {
            // A month below 10 gets a leading zero, so month 7 gives "07-" followed by the year,
            // while month 11 gives "11-" followed by the year.
            String dateString = (date.getMonth() < 10 ? "0" : "") + date.getMonth() + "-" + CalendarDate.getYear(date);
            tracker.track(new AnalyticsEvent(ScreenType.CALENDAR_MONTH, dateString));
        }
    }

}
