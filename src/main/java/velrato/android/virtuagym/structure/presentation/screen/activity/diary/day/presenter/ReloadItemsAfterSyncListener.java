/*
 * Sync completion listener that reloads the diary day presenter's items each time onMatched() is
 * called.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import velrato.android.common.structure.domain.sync.SyncCompletionListener;

public final class ReloadItemsAfterSyncListener extends SyncCompletionListener {
    final DayPresenter presenter;

    public ReloadItemsAfterSyncListener(DayPresenter activityListPresenter) {
        this.presenter = activityListPresenter;
    }

    @Override
    public final void onMatched() {
        this.presenter.loadItems();
    }
}
