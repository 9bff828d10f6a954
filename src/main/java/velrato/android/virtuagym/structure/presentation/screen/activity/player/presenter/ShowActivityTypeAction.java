package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.functions.Action1;

/**
 * Switches the view to the loaded activity's type, without the note dialog and tooltip step of
 * ShowLoadedWorkoutAction.
 */
final class ShowActivityTypeAction implements Action1<ActivityInfo> {
    final LoadQueuedActivityAction outer;

    ShowActivityTypeAction(LoadQueuedActivityAction c) {
        super();
        outer= c;
    }

    @Override
    public final void call(ActivityInfo activityinfo) {

        outer.presenter.view.setActivityType(activityinfo.model.type);
        if (activityinfo.model.isCardio()) {
            outer.presenter.view.showCardioView();
        } else {
            outer.presenter.view.showStrengthView();
        }
    }
}
