/*
 * Inflates the dashboard layout, keeps references to its four cards and hides the cards that the
 * club or the app-wide workout plan flag switches off. While resumed it holds two subscriptions in
 * one CompositeSubscription. Taps from the history card's task stream go to an
 * OpenTappedItemAction on the history card's presenter, and every sync event reloads all four
 * cards. onPause clears both subscriptions, so events that arrive while paused reload nothing;
 * onResume subscribes again and does one load of its own.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.OpenTappedItemAction;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardTasks;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;

/**
 * The home tab: the user's history, current workout plan, progress and challenge cards, the ones
 * the club enables. They load on resume and again after each sync.
 */
public class LandingPage extends BaseFragment {

    /**
     * Expected to be filled by the injector call in onCreate; onCreateView reads club, so
     * injection has to come first.
     */
    SyncEvents syncEvents;
    AnalyticsTracker analyticsTracker;
    ImageLoader imageLoader;
    Navigator navigator;
    Club club;
    WorkoutDataInteractor workoutDataInteractor;

    private HistoryCard historyCard;
    private CurrentWorkoutPlanCard workoutPlanCard;
    private ProgressCard progressCard;
    private ChallengeCard challengeCard;
    /**
     * Final and reused across resumes: clear() in onPause unsubscribes everything but, unlike
     * unsubscribe(), still accepts new subscriptions on the next onResume.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.from(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coach_client_dashboard, container, false);
        // The layout's swipe-to-refresh is turned off; the cards reload on resume and on sync
        // instead.
        view.findViewById(R.id.swipe_refresh).setEnabled(false);
        historyCard = (HistoryCard) view.findViewById(R.id.history_card);
        workoutPlanCard = (CurrentWorkoutPlanCard) view.findViewById(R.id.current_workout_card);
        progressCard = (ProgressCard) view.findViewById(R.id.progress_card);
        challengeCard = (ChallengeCard) view.findViewById(R.id.challenge_card);
        // Hiding adds up: with workouts off, both history and plan go. The plan card also goes
        // when the app-wide workout plan flag is off, even if the club enables workouts.
        if (!club.isWorkoutsEnabled()) {
            historyCard.setVisibility(View.GONE);
            workoutPlanCard.setVisibility(View.GONE);
        }
        if (!Virtuagym.isWorkoutPlanEnabled()) {
            workoutPlanCard.setVisibility(View.GONE);
        }
        if (!club.isProgressEnabled()) {
            progressCard.setVisibility(View.GONE);
        }
        if (!club.isChallengesEnabled()) {
            challengeCard.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // historyCard exists here because onCreateView runs before onResume; this subscription is
        // cleared again in onPause.
        subscriptions.add(HistoryCardTasks.subscribe(new OpenTappedItemAction(historyCard.presenter)));
        subscriptions.add(SyncEvents.subscribe(new Action1() {
            @Override
            public void call(Object syncResult) {
                loadCards();
            }
        }));
        // Loads directly as well, since no sync may arrive while the screen is visible.
        loadCards();
    }

    @Override
    public void onPause() {
        subscriptions.clear();
        super.onPause();
    }

    /**
     * Hidden cards are loaded too; the visibility set in onCreateView is not checked here.
     */
    private void loadCards() {
        historyCard.presenter.loadHistory(false);
        workoutPlanCard.loadCurrentWorkoutPlan();
        progressCard.presenter.updateCard();
        challengeCard.loadChallenges();
    }
}
