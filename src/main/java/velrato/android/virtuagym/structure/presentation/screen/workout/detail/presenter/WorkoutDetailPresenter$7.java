package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

public final class WorkoutDetailPresenter$7 implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public WorkoutDetailPresenter$7(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        presenter.navigator.activity.finish();
    }
}
