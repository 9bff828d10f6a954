package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import velrato.android.common.structure.data.units.CalendarDate;

import java.util.List;

/**
 * The workout plan detail screen.
 */
public interface WorkoutDetailView {
    void showExercises(List exercises);

    void setTitle(String title);

    /** url is null when the plan has no cover. */
    void setCoverImage(String url);

    void showLockedState();

    void showLockedMessage();

    void showProFeatures();

    long getPlanDefinitionId();

    void showStartWorkout(Long planId, int dayCount, int activityCount);

    void setHeaderColor(int color);

    /** The day the plan is added on. */
    CalendarDate getDate();

    void hideLoading();
}
