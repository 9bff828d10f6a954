package velrato.android.common.structure.domain.model.activity;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Single;

/**
 * Loads activities with their exercise as ActivityInfo. (Its Func1s AddToTotals and ReturnTotals are
 * files of their own, so this class holds no anonymous class.)
 */
public final class ActivityModel {

    final ActivityRepository repository = new ActivityRepository();

    /**
     * The diary activity with the local id and its exercise; without such an activity, the
     * exercise with the server's definition id alone. Emits null when neither is stored.
     */
    public Observable<ActivityInfo> loadActivity(long localId, long definitionId) {
        return Observable.fromCallable(new Load(localId, definitionId));
    }

    public Observable<ActivityInfo> loadActivityById(long localId) {
        return loadActivity(localId, 0);
    }

    public Observable<ActivityInfo> findByLocalId(long localId) {
        return loadActivity(localId, 0);
    }

    public Single<ActivityInfo> findById(long localId) {
        return loadActivity(localId, 0).toSingle();
    }

    private final class Load implements Callable<ActivityInfo> {
        private final long localId;
        private final long definitionId;

        Load(long localId, long definitionId) {
            this.localId = localId;
            this.definitionId = definitionId;
        }

        @Override
        public ActivityInfo call() {
            Activity activity = repository.readActivity(localId);
            ActivityDefinition definition = repository.readDefinition(activity != null ? activity.definitionId : definitionId);
            return definition != null ? new ActivityInfo(activity, definition) : null;
        }
    }
}
