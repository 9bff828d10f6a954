package velrato.android.common.structure.domain.model.activity;

import android.content.ContentValues;

import javax.inject.Inject;

import rx.Observable;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;

/**
 * Logs a played activity in the diary: it is marked done, to be sent to the server.
 */
public final class ActivityLogger {

    final ActivityRepository repository = new ActivityRepository();

    @Inject
    public ActivityLogger() {
    }

    /**
     * Emits the rows changed.
     */
    public Observable<Integer> markDone(ActivityInfo info) {
        info.data.done = true;
        ContentValues values = new ContentValues();
        values.put("done", 1);
        return repository.change(info.activity.id, values).toObservable();
    }
}
