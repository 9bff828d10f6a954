/*
 * Loads one activity through the injected ActivityModel and delivers it on the Android main
 * thread. On the way, the map step keeps the emitted ActivityInfo in the workout field.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.ActivityInfo;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;

public final class WorkoutLoader {

    @Inject
    public ActivityModel repository;
    @Inject
    public ActivityRepository dataSource;

    /**
     * Written only by StoreResult when a load emits. It is null until the first emission, and each
     * later load overwrites it.
     */
    public ActivityInfo workout;

    public WorkoutLoader() {
    }

    /**
     * Nothing runs until subscribed. The map runs on whichever thread loadActivity emits on, so
     * workout is set before delivery switches to the main thread.
     */
    public final Observable<ActivityInfo> loadWorkout(long originId, long activityId) {
        return repository.loadActivity(originId, activityId)
                .map(new StoreResult())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private final class StoreResult implements Func1<ActivityInfo, ActivityInfo> {

        @Override
        public final ActivityInfo call(ActivityInfo workout) {
            WorkoutLoader.this.workout = workout;
            return WorkoutLoader.this.workout;
        }
    }
}
