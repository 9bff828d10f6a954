package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.common.structure.domain.model.activity.ActivityInfo;

import rx.functions.Action1;

/**
 * Shows the loaded activity: its video, then its data in the edit modes of the page.
 */
public final class ShowLoadedActivityAction implements Action1<ActivityInfo> {

    private final ActivityDetailPagePresenter presenter;

    public ShowLoadedActivityAction(ActivityDetailPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ActivityInfo activityInfo) {
        presenter.view.showVideo(activityInfo);
        presenter.loadActivity(activityInfo);
    }
}
