/*
 * Holds the state shared by the player screen's action classes: the view, the injected
 * collaborators, one CompositeSubscription and the load start time. Actions such as
 * LoadQueuedActivityAction and ShowLoadedWorkoutAction keep a presenter reference and read these
 * fields directly. PlayerPresenterFactory builds it with the no-argument constructor, then
 * PlayerPresenterMembersInjector fills the injected fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.domain.player.WorkoutPlayer;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.PlayerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.ActivityInfoDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public final class PlayerPresenter {

    /**
     * Not set by PlayerPresenterMembersInjector. It must be assigned before any action that reads
     * view runs, or that action throws a NullPointerException.
     */
    public PlayerView view;
    public ActivityInfoDialog.Factory infoDialogFactory;
    @Inject
    public WorkoutLoader loader;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public DialogFactory dialogs;
    @Inject
    public PlayerEvents preferences;
    @Inject
    public WorkoutPlayer player;
    @Inject
    public ScreenTracker tooltips;
    /**
     * These package-private fields can be written by PlayerPresenterMembersInjector only because
     * it lives in the same package.
     */
    @Inject
    PageHelper pageHelper;
    @Inject
    Navigator noteDisplayer;
    @Inject
    StrengthDataEvents strengthTracker;
    @Inject
    CardioDataEvents cardioTracker;

    /**
     * The load and tooltip actions add their subscriptions here, so unsubscribing this composite
     * cancels them together. The Handler delay posted by PostStrengthUpdateAction is not covered
     * by it.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Read by ShowLoadedWorkoutAction to log how long the workout query took; left at 0, the logged
     * value is the full current epoch time.
     */
    public long startTimeMillis;

    @Inject
    public PlayerPresenter() {
    }
}
