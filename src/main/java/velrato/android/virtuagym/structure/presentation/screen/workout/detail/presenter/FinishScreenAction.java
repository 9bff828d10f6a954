/*
 * Closes the screen by finishing the navigator's activity; the emitted value is ignored.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

public final class FinishScreenAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public FinishScreenAction(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        presenter.navigator.activity.finish();
    }
}
