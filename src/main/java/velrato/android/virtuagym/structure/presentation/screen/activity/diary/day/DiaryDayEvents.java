/*
 * Holds four process-wide PublishSubject streams of CalendarDate, one for each kind of diary
 * change. The subjects are package-private, so only code in this package emits;
 * DayScreen.trackDateChange feeds ACTIVITY_ADDED, for example. Other code can only subscribe,
 * through the static methods.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day;

import velrato.android.common.structure.data.units.CalendarDate;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Changes to the diary, each carrying the date of the day it was made from.
 */
public final class DiaryDayEvents {

    /**
     * A PublishSubject replays nothing, so a subscriber gets only the dates emitted after it
     * subscribed.
     */
    static final PublishSubject<CalendarDate> ACTIVITY_ADDED = PublishSubject.create();
    static final PublishSubject<CalendarDate> ACTIVITY_DELETED = PublishSubject.create();
    static final PublishSubject<CalendarDate> ACTIVITY_UPDATED = PublishSubject.create();
    static final PublishSubject<CalendarDate> PLAN_CHANGED = PublishSubject.create();

    private DiaryDayEvents() {
    }

    /**
     * The subject keeps the action until the returned Subscription is unsubscribed.
     */
    public static Subscription subscribeToActivityAdded(Action1<CalendarDate> action) {
        return ACTIVITY_ADDED.subscribe(action);
    }

    public static Subscription subscribeToActivityDeleted(Action1<CalendarDate> action) {
        return ACTIVITY_DELETED.subscribe(action);
    }

    public static Subscription subscribeToActivityUpdated(Action1<CalendarDate> action) {
        return ACTIVITY_UPDATED.subscribe(action);
    }

    public static Subscription subscribeToPlanChanged(Action1<CalendarDate> action) {
        return PLAN_CHANGED.subscribe(action);
    }
}
