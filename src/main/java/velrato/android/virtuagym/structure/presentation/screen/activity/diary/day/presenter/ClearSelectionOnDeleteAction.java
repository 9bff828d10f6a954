/*
 * Ignores the emitted value and clears the action bar selection of the day presenter; actionBar
 * must be injected before this runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import rx.functions.Action1;

public final class ClearSelectionOnDeleteAction implements Action1 {
    final DayPresenter presenter;

    public ClearSelectionOnDeleteAction(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.actionBar.clearSelection();
    }
}
