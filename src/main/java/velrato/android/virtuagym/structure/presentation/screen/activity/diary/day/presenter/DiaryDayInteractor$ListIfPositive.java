package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * A count of zero or below gives a new empty list on each call. Input that is not a Number throws
 * ClassCastException.
 */
public final class DiaryDayInteractor$ListIfPositive<T, R> implements Func1<T, R> {
    final List list;

    // Passes the list on only for a positive count, otherwise an empty list.
    @Override
    public final Object call(Object obj) {
        return ((Number) obj).intValue() > 0 ? this.list : (List) new ArrayList();
    }

    public DiaryDayInteractor$ListIfPositive(List list) {
        this.list = list;
    }
}
