package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import velrato.android.common.structure.data.units.CalendarDate;

/**
 * A plan instance as the history and the current plan card show it: its plan's name and cover,
 * its dates and how many of its activities are done. remoteId is null until the instance is synced.
 */
public final class WorkoutHistoryItem {
    public Long remoteId;
    public long localId;
    public String name;
    public String thumbnail;
    public CalendarDate startDate;
    public CalendarDate endDate;
    public int totalActivities;
    public int doneActivities;
}
