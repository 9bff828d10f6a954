package velrato.android.common.structure.domain.model.activityinfo;

import android.content.ContentValues;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.Observable;
import rx.Single;

/**
 * Writes what the diary changes on an activity: done or not, and its place in the day.
 */
public final class ActivityInfoDataMapper {

    private final ActivityRepository repository = new ActivityRepository();

    /** Marks the activity done. Emits the rows changed. */
    public Single<Integer> map(ActivityInfo info) {
        info.data.done = true;
        return setDone(info.data.id, true);
    }

    /** Marks the activity with the local id not done. */
    public Single<Integer> mapById(long localId) {
        return setDone(localId, false);
    }

    public Observable<Integer> updateOrder(long localId, int order) {
        ContentValues values = new ContentValues();
        values.put("ord", order);
        return repository.change(localId, values).toObservable();
    }

    private Single<Integer> setDone(long localId, boolean done) {
        ContentValues values = new ContentValues();
        values.put("done", done ? 1 : 0);
        return repository.change(localId, values);
    }
}
