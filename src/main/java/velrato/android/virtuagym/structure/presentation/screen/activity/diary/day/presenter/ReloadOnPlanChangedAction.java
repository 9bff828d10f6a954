/*
 * Rx callback that receives a CalendarDate and, when it falls on the day the presenter's view
 * shows, flags a pending reload and reloads the presenter's items.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.data.units.CalendarDate;

import rx.functions.Action1;

public final class ReloadOnPlanChangedAction implements Action1 {
    final DayPresenter presenter;

    public ReloadOnPlanChangedAction(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void call(Object obj) {
        if (((CalendarDate) obj).isSameDay(this.presenter.view.getDate())) {
            // Set before loadItems() runs, so the flag is already true during that call; dates on
            // other days leave both untouched.
            this.presenter.reloadPending = true;
            this.presenter.loadItems();
        }
    }
}
