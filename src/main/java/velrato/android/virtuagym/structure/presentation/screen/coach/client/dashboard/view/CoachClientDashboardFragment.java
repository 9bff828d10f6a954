/*
 * Shows a coach's view of one client as a scrolling column of cards (history, current workout
 * plan, progress and challenges) with pull-to-refresh. onCreate has the presenter and dimension
 * converter injected. onCreateView binds the views, positions the refresh spinner, turns a pull
 * into a sync request, registers itself as the presenter's view and hides the cards of disabled
 * features. onResume subscribes to sync results and history taps, then reloads every card; onPause
 * clears those subscriptions. The hosting activity can move the scroll position through scrollTo.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.dimension.DimensionConverter;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.ReloadCardsAfterSyncAction;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.CoachClientDetailActivity;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.OpenTappedItemAction;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;

public class CoachClientDashboardFragment extends Fragment implements CoachClientDetailActivity.ScrollCallback {

    @InjectView(R.id.history_card)
    public HistoryCard mHistoryCard;
    @InjectView(R.id.current_workout_card)
    public CurrentWorkoutPlanCard mCurrentWorkoutPlanCard;
    @InjectView(R.id.progress_card)
    public ProgressCard mProgressCard;
    @InjectView(R.id.challenge_card)
    public ChallengeCard mChallengeCard;
    @InjectView(R.id.scrollview)
    NestedScrollView mScrollView;
    @InjectView(R.id.swipe_refresh)
    public BrandAwareSwipeRefreshLayout mSwipeRefresh;
    /**
     * Set by ActivityInjector in onCreate. onCreateView dereferences both, so injection must
     * happen before the view is created.
     */
    CoachClientDashboardPresenter presenter;
    DimensionConverter dimensionConverter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coach_client_dashboard, container, false);
        // After this every @InjectView field is non-null, because a missing id makes the binding
        // fail instead of leaving a field null.
        ButterKnife.inject(this, view);

        // endOffset always equals dpToPx(144f), since the current end offset is subtracted and
        // then added back. For example, at 3x density with a current end offset of 192px:
        // startOffset = 432 - 192 = 240, endOffset = 432, and endTarget = 480.
        int startOffset = dimensionConverter.dpToPx(144f) - mSwipeRefresh.getProgressViewEndOffset();
        int endOffset = startOffset + mSwipeRefresh.getProgressViewEndOffset();
        int endTarget = dimensionConverter.dpToPx(160f);
        mSwipeRefresh.setProgressViewOffset(false, startOffset, endOffset);
        mSwipeRefresh.setProgressViewEndTarget(false, endTarget);

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disabling the layout blocks another pull while this sync is pending. The spinner
                // is switched on explicitly because the sync runs through the presenter's sync
                // manager.
                mSwipeRefresh.setEnabled(false);
                mSwipeRefresh.setRefreshing(true);
                presenter.syncManager.requestSync(SyncService.SyncAction.SELECTED_COACH_CLIENT_SYNC);
            }
        });

        // Must precede the feature checks below, which reach the cards through presenter.view.
        presenter.view = this;

        // Hide the cards of features that are not available
        if (!presenter.features.isWorkoutsEnabled()) {
            CoachClientDashboardFragment dashboardView = presenter.view;
            dashboardView.mCurrentWorkoutPlanCard.setVisibility(View.GONE);
            dashboardView.mHistoryCard.setVisibility(View.GONE);
        }
        if (!presenter.features.isProgressEnabled()) {
            presenter.view.mProgressCard.setVisibility(View.GONE);
        }
        // Depends on an app-wide flag, so the workout plan card can be hidden even when the
        // workouts feature is enabled.
        if (!Virtuagym.isWorkoutPlanEnabled()) {
            presenter.view.mCurrentWorkoutPlanCard.setVisibility(View.GONE);
        }
        if (!presenter.features.isChallengesEnabled()) {
            presenter.view.mChallengeCard.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This sync subscription and a history task subscription are added on every resume and
        // cleared in onPause, so at most one of each is active while visible.
        presenter.subscriptionHandler.add(SyncEvents.subscribe(new ReloadCardsAfterSyncAction(presenter)));
        HistoryCardPresenter historyPresenter = mHistoryCard.presenter;
        historyPresenter.subscriptionHandler.add(HistoryCardTasks.subscribe(new OpenTappedItemAction(historyPresenter)));
        historyPresenter.loadHistory(false);
        // Every card reloads on each resume, so returning to the screen shows data from any sync
        // that finished while it was paused.
        mCurrentWorkoutPlanCard.loadCurrentWorkoutPlan();
        mProgressCard.presenter.updateCard();
        mChallengeCard.loadChallenges();
    }

    @Override
    public void onPause() {
        // Clearing both subscription handlers ends the sync listener and the history tap listener
        // that onResume added, so no events reach the cards while the screen is paused.
        presenter.subscriptionHandler.clear();
        mHistoryCard.presenter.subscriptionHandler.clear();
        super.onPause();
    }

    @Override
    public final void scrollTo(int yPosition) {
        // mScrollView is null until onCreateView binds it, so a call made before then is ignored
        // rather than failing.
        if (mScrollView != null) {
            mScrollView.scrollTo(0, yPosition);
        }
    }
}
