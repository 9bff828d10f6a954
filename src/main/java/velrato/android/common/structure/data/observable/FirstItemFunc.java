/*
 * Maps a list to its first element, or to null when the list is empty, so downstream steps must
 * allow null.
 */
package velrato.android.common.structure.data.observable;

import java.util.List;

import rx.functions.Func1;

public final class FirstItemFunc<ListType> implements Func1<List<ListType>, ListType> {

    @Override
    public ListType call(List<ListType> list) {
        if (!list.isEmpty()) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
