/*
 * Adapts DiaryDayInteractor.loadActivityInfo to a Kotlin one-argument function that fits the
 * loader parameter of loadSelectedDays; invoke casts its argument to DiaryDayItem, throws on null,
 * and returns the interactor's Single.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryDayInteractor$LoadActivityInfoLambda extends Lambda implements Function1 {
    final DiaryDayInteractor interactor;

    @Override
    public final Object invoke(Object obj) {
        DiaryDayItem diaryDayItem = (DiaryDayItem) obj;
        Intrinsics.checkParameterIsNotNull(diaryDayItem, "it");
        return this.interactor.loadActivityInfo(diaryDayItem);
    }

    public DiaryDayInteractor$LoadActivityInfoLambda(DiaryDayInteractor diaryDayInteractor) {
        super(1);
        this.interactor = diaryDayInteractor;
    }
}
