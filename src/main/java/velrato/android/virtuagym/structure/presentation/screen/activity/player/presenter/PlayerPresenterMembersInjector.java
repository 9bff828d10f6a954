/*
 * Assigns PlayerPresenter's ten injected fields from Dagger providers, leaving view and
 * infoDialogFactory for other code to set. create and the constructor take the providers in one
 * order, and injectMembers writes the fields in another. Each provider is therefore matched to its
 * field by name, not by position. Every injectMembers call asks each provider for a value again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlayerEvents;
import velrato.android.virtuagym.structure.domain.player.WorkoutPlayer;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageHelper;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.WorkoutLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import javax.inject.Provider;

public final class PlayerPresenterMembersInjector implements MembersInjector<PlayerPresenter> {

    private final Provider<WorkoutLoader> loaderProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogFactory> dialogsProvider;
    /**
     * This provider yields the WorkoutPlayer that is stored in the presenter's player field.
     */
    private final Provider<WorkoutPlayer> workoutRepositoryProvider;
    private final Provider<ScreenTracker> tooltipsProvider;
    /**
     * This provider yields the PlayerEvents that is stored in the presenter's field named
     * preferences.
     */
    private final Provider<PlayerEvents> preferencesProvider;
    private final Provider<PageHelper> pageHelperProvider;
    /**
     * This provider yields the Navigator that is stored in the presenter's noteDisplayer field.
     */
    private final Provider<Navigator> noteDisplayerProvider;
    private final Provider<StrengthDataEvents> strengthTrackerProvider;
    private final Provider<CardioDataEvents> cardioTrackerProvider;

    @Override
    public final void injectMembers(final PlayerPresenter instance) {
        // A null target throws before any provider is asked, so no field is half-written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loader = this.loaderProvider.get();
        instance.analytics = this.analyticsProvider.get();
        instance.dialogs = this.dialogsProvider.get();
        instance.preferences = this.preferencesProvider.get();
        instance.tooltips = this.tooltipsProvider.get();
        instance.player = this.workoutRepositoryProvider.get();
        // pageHelper, noteDisplayer, strengthTracker and cardioTracker are package-private in
        // PlayerPresenter. Assigning them directly works only because both classes share a
        // package.
        instance.pageHelper = this.pageHelperProvider.get();
        instance.noteDisplayer = this.noteDisplayerProvider.get();
        instance.strengthTracker = this.strengthTrackerProvider.get();
        instance.cardioTracker = this.cardioTrackerProvider.get();
    }

    /**
     * Every parameter has a distinct Provider type, so passing two of them in the wrong order
     * fails to compile rather than injecting the wrong object. The order here puts preferences,
     * tooltips and then workoutRepository, unlike the field declarations.
     */
    public static MembersInjector<PlayerPresenter> create(
            final Provider<WorkoutLoader> loaderProvider,
            final Provider<AnalyticsTracker> analyticsProvider,
            final Provider<DialogFactory> dialogsProvider,
            final Provider<PlayerEvents> preferencesProvider,
            final Provider<ScreenTracker> tooltipsProvider,
            final Provider<WorkoutPlayer> workoutRepositoryProvider,
            final Provider<PageHelper> pageHelperProvider,
            final Provider<Navigator> noteDisplayerProvider,
            final Provider<StrengthDataEvents> strengthTrackerProvider,
            final Provider<CardioDataEvents> cardioTrackerProvider) {
        return new PlayerPresenterMembersInjector(loaderProvider, analyticsProvider, dialogsProvider,
                preferencesProvider, tooltipsProvider, workoutRepositoryProvider,
                pageHelperProvider, noteDisplayerProvider, strengthTrackerProvider,
                cardioTrackerProvider);
    }

    private PlayerPresenterMembersInjector(
            final Provider<WorkoutLoader> loaderProvider,
            final Provider<AnalyticsTracker> analyticsProvider,
            final Provider<DialogFactory> dialogsProvider,
            final Provider<PlayerEvents> preferencesProvider,
            final Provider<ScreenTracker> tooltipsProvider,
            final Provider<WorkoutPlayer> workoutRepositoryProvider,
            final Provider<PageHelper> pageHelperProvider,
            final Provider<Navigator> noteDisplayerProvider,
            final Provider<StrengthDataEvents> strengthTrackerProvider,
            final Provider<CardioDataEvents> cardioTrackerProvider) {
        // Each assert runs only with assertions enabled. With them off, a null provider is stored
        // here and fails later at get inside injectMembers.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert dialogsProvider != null;
        this.dialogsProvider = dialogsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert tooltipsProvider != null;
        this.tooltipsProvider = tooltipsProvider;
        assert workoutRepositoryProvider != null;
        this.workoutRepositoryProvider = workoutRepositoryProvider;
        assert pageHelperProvider != null;
        this.pageHelperProvider = pageHelperProvider;
        assert noteDisplayerProvider != null;
        this.noteDisplayerProvider = noteDisplayerProvider;
        assert strengthTrackerProvider != null;
        this.strengthTrackerProvider = strengthTrackerProvider;
        assert cardioTrackerProvider != null;
        this.cardioTrackerProvider = cardioTrackerProvider;
    }
}
