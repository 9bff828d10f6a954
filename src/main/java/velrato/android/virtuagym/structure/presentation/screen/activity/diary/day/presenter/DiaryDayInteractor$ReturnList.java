/*
 * Discards its input and always returns the list reference it captured at construction, not a copy
 * of it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import java.util.List;

import rx.functions.Func1;

public final class DiaryDayInteractor$ReturnList<T, R> implements Func1<T, R> {
    final List list;

    @Override
    public final Object call(Object obj) {
        return this.list;
    }

    public DiaryDayInteractor$ReturnList(List list) {
        this.list = list;
    }
}
