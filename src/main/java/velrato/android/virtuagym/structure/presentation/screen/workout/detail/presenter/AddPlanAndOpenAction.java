/*
 * Handles the destination picked after starting a workout. It logs a workout-add event, adds the
 * loaded plan on the view's date, then opens the diary or the calendar on that date. The argument
 * must be an Integer, and presenter.repository.plan must already be loaded.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;
import velrato.android.virtuagym.structure.analytics.tracking.event.ActivityEvent;

public final class AddPlanAndOpenAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public AddPlanAndOpenAction(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        int destination = ((Integer)arg).intValue();
        presenter.eventBus.track(new ActivityEvent(EventType.WORKOUT_ADD, String.valueOf(presenter.repository.plan.id)));
        CalendarDate date = presenter.view.getDate();
        // toBlocking().single() waits for the add to emit exactly one item before navigating. It
        // throws if none or several come.
        presenter.dataProvider.addPlan(presenter.repository.plan, date).toBlocking().single();
        if(destination == 1) {
            presenter.navigator.openDiary(date, true);
            return;
        }

        presenter.navigator.openCalendar(date);
    }
}
