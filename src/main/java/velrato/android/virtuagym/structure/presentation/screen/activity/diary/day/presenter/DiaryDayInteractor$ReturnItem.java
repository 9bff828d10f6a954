/*
 * Ignores its input and always returns the captured DiaryDayItem; the interactor's load chains use
 * it to emit the original item.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import rx.functions.Func1;

public final class DiaryDayInteractor$ReturnItem<T, R> implements Func1<T, R> {
    final DiaryDayItem item;

    @Override
    public final Object call(Object obj) {
        return this.item;
    }

    public DiaryDayInteractor$ReturnItem(DiaryDayItem diaryDayItem) {
        this.item = diaryDayItem;
    }
}
