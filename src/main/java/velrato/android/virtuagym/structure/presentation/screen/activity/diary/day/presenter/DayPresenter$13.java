package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;

public final class DayPresenter$13 extends SyncCompletionListener {
    final DayPresenter presenter;

    public DayPresenter$13(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void onMatched() {
        this.presenter.loadItems();
    }
}
