/*
 * Receives the loaded plan summary and writes it into the card through the presenter. It sets the
 * name, a start-and-end phrase chosen by where today falls against the plan's dates, the cover
 * image, the progress percentage and the done count. A null item, or one whose start date is at
 * time zero, switches the card to its empty state instead.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import android.view.View;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryItem;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;

import rx.functions.Action1;

/**
 * Shows the loaded plan on the card, or the empty state when there is no current plan.
 */
public final class ShowCurrentWorkoutPlanAction implements Action1<WorkoutHistoryItem> {
    final CurrentWorkoutPlanPresenter presenter;

    public ShowCurrentWorkoutPlanAction(CurrentWorkoutPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(WorkoutHistoryItem item) {
        if (item != null && item.startDate.getTimeMillis() != 0L) {
            CurrentWorkoutPlanPresenter current = presenter;
            current.view.setName(item.name);
            CurrentWorkoutPlanCard card = current.view;
            String start = CurrentWorkoutPlanPresenter.formatRelativeTime(item.startDate);
            String end = CurrentWorkoutPlanPresenter.formatRelativeTime(item.endDate);
            // Expired is tested first: if today's start of day lies after the end date's end of
            // day, the plan is over. Otherwise, if today's end of day lies before the start date's
            // start of day, the plan has not begun. Every other case uses the plain start-and-end
            // string.
            boolean inFuture = CalendarDate.now().endOfDay().isBefore(item.startDate.withTime(0, 0, 0));
            card.setDuration(CalendarDate.now().withTime(0, 0, 0).isAfter(item.endDate.endOfDay())
                    ? String.format(current.resources.getString(R.string.current_workout_start_end_expired), start, end)
                    : inFuture ? String.format(current.resources.getString(R.string.current_workout_start_end_future), start, end)
                    : String.format(current.resources.getString(R.string.current_workout_start_end), start, end));
            current.view.setImage(item.thumbnail);
            double totalExercises = item.totalActivities;
            // Dividing by a double keeps the fraction, so 3 of 8 done gives 37.5, which rounds to
            // 38.
            current.view.setProgressPercentage((int) Math.round(item.doneActivities / totalExercises * 100.0));
            current.view.setExercisesDone(String.format(current.resources.getString(R.string.current_workout_exercises_done), item.doneActivities));
        } else {
            // Sets the no-content text and the placeholder image, then hides the plan content and
            // its shade so only the no-content view shows.
            CurrentWorkoutPlanCard card = presenter.view;
            card.mNoContent.setText(R.string.card_workout_no_current_workout);
            card.mNoContent.update();
            card.mBackground.setImageDrawable(card.getResources().getDrawable(R.drawable.workouts_place_holder));
            card.mWorkoutContent.setVisibility(View.GONE);
            card.mDarkBackground.setVisibility(View.GONE);
            card.mNoContent.setVisibility(View.VISIBLE);
        }
    }
}
