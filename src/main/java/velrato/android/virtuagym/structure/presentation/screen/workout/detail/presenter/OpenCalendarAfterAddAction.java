/*
 * Logs a workout-add event with the loaded plan's id, then opens the calendar on the date fixed at
 * construction. The emitted value is ignored, and the plan itself is not added here: this action
 * only tracks and navigates.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.analytics.tracking.types.EventType;
import velrato.android.virtuagym.structure.analytics.tracking.event.ActivityEvent;

public final class OpenCalendarAfterAddAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;
    final CalendarDate date;

    /**
     * The date is fixed at construction, unlike the variant that reads the view's date at call
     * time.
     */
    public OpenCalendarAfterAddAction(WorkoutDetailPresenter presenter, CalendarDate date) {
        this.presenter = presenter;
        this.date = date;
    }

    @Override
    public final void call(Object arg) {
        // plan.id is read at call time, so repository.plan must be loaded by then.
        presenter.eventBus.track(new ActivityEvent(EventType.WORKOUT_ADD, String.valueOf(presenter.repository.plan.id)));
        presenter.navigator.openCalendar(date);
    }
}
