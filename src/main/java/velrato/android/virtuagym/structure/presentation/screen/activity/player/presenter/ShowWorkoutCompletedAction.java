/*
 * Shows the completion summary from the two totals delivered by LoadWorkoutTotalsAction. It passes
 * the value at index 1 as the first argument and the value at index 0 as the second, so a list
 * shorter than two throws IndexOutOfBoundsException.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import java.util.List;

import rx.functions.Action1;

final class ShowWorkoutCompletedAction implements Action1<List<Integer>> {

    final LoadWorkoutTotalsAction outer;

    ShowWorkoutCompletedAction(LoadWorkoutTotalsAction outer) {
        this.outer = outer;
    }

    @Override
    public final void call(List<Integer> stats) {
        FinishOnSummaryClosedListener listener = new FinishOnSummaryClosedListener(this);
        outer.presenter.view.showWorkoutCompleted(stats.get(1).intValue(),
                stats.get(0).intValue(), listener);
    }
}
