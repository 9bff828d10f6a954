/*
 * Each setting type has its own static PublishSubject, a setter that emits a value and an observe
 * method that hands an Action1 to the inherited subscribe helper. A PublishSubject replays
 * nothing, so an observer sees only values set after it subscribes. The subjects are static and
 * live as long as the class, so callers keep the returned Subscription to stop observing.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.settings;

import velrato.android.common.structure.data.BaseDataObject;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.Height;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.item.SettingItem;

import java.util.Calendar;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Static subjects that pass changed setting values on to their observers.
 */
public final class SettingsStore extends BaseDataObject {

    /**
     * A value set while nobody observes is lost.
     */
    private static final rx.subjects.PublishSubject<String> stringValue = rx.subjects.PublishSubject.create();
    public static void setStringValue(String newValue) {
        // onNext delivers on the caller's thread to every current observer before returning.
        stringValue.onNext(newValue);
    }
    public static Subscription observeStringValue(Action1<String> observer) {
        return subscribe(stringValue, observer);
    }

    private static final rx.subjects.PublishSubject<Integer> integerValue = rx.subjects.PublishSubject.create();
    public static void setIntegerValue(Integer newValue) {
        integerValue.onNext(newValue);
    }
    public static Subscription observeIntegerValue(Action1<Integer> observer) {
        return subscribe(integerValue, observer);
    }

    /**
     * Carries Height values.
     */
    private static final rx.subjects.PublishSubject<Height> dataValue = rx.subjects.PublishSubject.create();
    public static void setDataValue(Height newValue) {
        dataValue.onNext(newValue);
    }
    public static Subscription observeDataValue(Action1<Height> observer) {
        return subscribe(dataValue, observer);
    }

    /**
     * Carries Gender values.
     */
    private static final rx.subjects.PublishSubject<Gender> userValue = rx.subjects.PublishSubject.create();
    public static void setUserValue(Gender newValue) {
        userValue.onNext(newValue);
    }
    public static Subscription observeUserValue(Action1<Gender> observer) {
        return subscribe(userValue, observer);
    }

    private static final rx.subjects.PublishSubject<Calendar> calendarValue = rx.subjects.PublishSubject.create();
    public static void setCalendarValue(Calendar newValue) {
        calendarValue.onNext(newValue);
    }
    public static Subscription observeCalendarValue(Action1<Calendar> observer) {
        return subscribe(calendarValue, observer);
    }

    /**
     * Observers receive the very SettingItem instance passed to setOnyxSettingValue.
     */
    private static final rx.subjects.PublishSubject<SettingItem> onyxSettingValue = rx.subjects.PublishSubject.create();
    public static void setOnyxSettingValue(SettingItem newValue) {
        onyxSettingValue.onNext(newValue);
    }
    public static Subscription observeOnyxSettingValue(Action1<SettingItem> observer) {
        return subscribe(onyxSettingValue, observer);
    }
}
