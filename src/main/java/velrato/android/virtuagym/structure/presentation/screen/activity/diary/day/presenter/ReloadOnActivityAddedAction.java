/*
 * Rx callback that receives a CalendarDate, compares it with the day the presenter's view shows,
 * and uses the result to decide whether to reload the presenter's items.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.data.units.CalendarDate;

import rx.functions.Action1;

public final class ReloadOnActivityAddedAction implements Action1 {
    final DayPresenter presenter;

    public ReloadOnActivityAddedAction(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void call(Object obj) {
        if (!this.presenter.view.getDate().isSameDay((CalendarDate) obj)) {
            this.presenter.loadItems();
        }
    }
}
