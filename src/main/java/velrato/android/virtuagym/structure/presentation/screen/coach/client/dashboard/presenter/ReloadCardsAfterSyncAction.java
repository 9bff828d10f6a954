package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import rx.functions.Action1;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;

/**
 * At the end of a sync (finished, failed or offline) the dashboard ends its refresh and loads its
 * cards again.
 */
public final class ReloadCardsAfterSyncAction implements Action1 {
    final CoachClientDashboardPresenter presenter;

    public ReloadCardsAfterSyncAction(CoachClientDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object syncResult) {
        CoachClientDashboardFragment view = presenter.view;
        view.mSwipeRefresh.setRefreshing(false);
        view.mSwipeRefresh.setEnabled(true);
        view.mHistoryCard.presenter.loadHistory(false);
        view.mCurrentWorkoutPlanCard.loadCurrentWorkoutPlan();
        view.mProgressCard.presenter.updateCard();
        view.mChallengeCard.loadChallenges();
    }
}
