package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.functions.Action1;

/**
 * Writes each strength data update of the activity, as the cardio updates are written.
 */
public final class StrengthDataSubscriber implements Action1<ActivityInfo> {

    private final ActivityDetailPagePresenter presenter;

    public StrengthDataSubscriber(ActivityDetailPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ActivityInfo activityInfo) {
        presenter.new ActivityDataSubscriber().call(activityInfo);
    }
}
