/*
 * Each call records one screen view and one analytics event, using presenter.source and the loaded
 * plan's id; the emitted value is ignored. WorkoutDetailActivity subscribes it to the presenter's
 * detail observable.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;

public final class TrackDetailScreenAction implements rx.functions.Action1 {
    final WorkoutDetailPresenter presenter;

    public TrackDetailScreenAction(WorkoutDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        presenter.tracker.trackScreen(presenter.source, "workout_detail");
        String planId = String.valueOf(presenter.repository.plan.id);
        presenter.eventBus.track(new AnalyticsEvent(ScreenType.WORKOUT_DETAIL, planId));
    }
}
