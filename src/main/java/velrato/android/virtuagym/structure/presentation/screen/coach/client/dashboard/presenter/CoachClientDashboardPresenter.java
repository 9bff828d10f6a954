package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view.CoachClientDashboardFragment;

/**
 * Presenter of a client's dashboard: the club's features say which cards show, and each end of a
 * sync reloads the cards (ReloadCardsAfterSyncAction).
 */
public final class CoachClientDashboardPresenter {
    public CoachClientDashboardFragment view;
    public CompositeSubscription subscriptionHandler = new CompositeSubscription();
    public Club features;
    public SyncEvents syncEvents;
    public SyncManager syncManager;
}
