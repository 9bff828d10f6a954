/*
 * Holds the state that the current workout plan card and its load action share. That state is the
 * injected history interactor, navigator and string resources, plus the card itself, which the
 * card assigns once its views are bound.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import javax.inject.Inject;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryInteractor;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;

public final class CurrentWorkoutPlanPresenter {

    @Inject
    public WorkoutHistoryInteractor interactor;
    public CurrentWorkoutPlanCard view;

    @Inject
    public Navigator navigator;

    @Inject
    Preferences resources;

    /**
     * Uses day resolution, so each date is phrased in whole days relative to now rather than in
     * hours or minutes.
     */
    @NonNull
    static String formatRelativeTime(CalendarDate date) {
        return DateUtils.getRelativeTimeSpanString(date.getTimeMillis(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

}
