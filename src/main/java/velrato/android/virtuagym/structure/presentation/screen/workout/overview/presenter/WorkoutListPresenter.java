/*
 * Base for the three workout lists. Each subclass says which plans to read by overriding
 * getWorkouts, and load runs that read off the main thread and hands the result to view. view must
 * be set before load's result arrives.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.data.observable.ErrorLogger;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutListFragment;

/**
 * Loads one list of workout plans and shows it in its fragment.
 */
public abstract class WorkoutListPresenter<V extends WorkoutListFragment> {
    public V view;

    protected abstract Observable<List<WorkoutPlan>> getWorkouts();

    public void load() {
        // The read runs on the io scheduler and the result is delivered on the Android main
        // thread, where the fragment may be updated. On an error, ErrorLogger receives it and view
        // is not called.
        getWorkouts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<WorkoutPlan>>() {
            @Override
            public void call(List<WorkoutPlan> plans) {
                // Called once per load with the full list, which may be empty.
                view.showWorkouts(plans);
            }
        }, new ErrorLogger());
    }
}
