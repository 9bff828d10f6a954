/*
 * Fills the nine dependency fields of an already built WorkoutOverviewPresenter from providers
 * handed in once through create(). The constructor is private, so create() is the only way to get
 * an instance. Each injectMembers() call asks every provider for a value again and writes it
 * straight into the presenter's package-visible fields. Whether a value is fresh or shared depends
 * on the provider, not on this class. Unlike the fragment injectors in this package, no supertype
 * injector is chained in here.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.model.WorkoutOverviewModel;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

/**
 * Sets the fields of a WorkoutOverviewPresenter.
 */
public final class WorkoutOverviewPresenter_MembersInjector implements MembersInjector<WorkoutOverviewPresenter> {
    /**
     * One provider per presenter field. Each is read on every injectMembers() call and never
     * cached here.
     */
    private final Provider<WorkoutOverviewModel> workoutOverviewModelProvider;
    private final Provider<ColorProvider> colorProviderProvider;
    private final Provider<WorkoutDataInteractor> workoutDataInteractorProvider;
    private final Provider<Club> clubProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<SyncEvents> syncEventsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<UserProfile2> userProfileProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider is kept and fails later, inside injectMembers(), with a
     * NullPointerException.
     */
    private WorkoutOverviewPresenter_MembersInjector(Provider<WorkoutOverviewModel> workoutOverviewModelProvider, Provider<ColorProvider> colorProviderProvider, Provider<WorkoutDataInteractor> workoutDataInteractorProvider, Provider<Club> clubProvider, Provider<Preferences> preferencesProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserProfile2> userProfileProvider) {
        assert workoutOverviewModelProvider != null;
        this.workoutOverviewModelProvider = workoutOverviewModelProvider;
        assert colorProviderProvider != null;
        this.colorProviderProvider = colorProviderProvider;
        assert workoutDataInteractorProvider != null;
        this.workoutDataInteractorProvider = workoutDataInteractorProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert screenTrackerProvider != null;
        this.screenTrackerProvider = screenTrackerProvider;
        assert syncEventsProvider != null;
        this.syncEventsProvider = syncEventsProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(WorkoutOverviewPresenter instance) {
        // Rejects a null target with an explicit message before any provider is asked, rather than
        // failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order. If one provider throws, every field after it stays
        // unset and the presenter is left partly filled.
        instance.workoutOverviewModel = workoutOverviewModelProvider.get();
        instance.colorProvider = colorProviderProvider.get();
        instance.workoutDataInteractor = workoutDataInteractorProvider.get();
        instance.club = clubProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.screenTracker = screenTrackerProvider.get();
        instance.syncEvents = syncEventsProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
        instance.userProfile = userProfileProvider.get();
    }

    /**
     * Parameters come in the same order as the constructor's. Each provider has a distinct type
     * argument, so passing them in the wrong order fails to compile.
     */
    public static MembersInjector<WorkoutOverviewPresenter> create(Provider<WorkoutOverviewModel> workoutOverviewModelProvider, Provider<ColorProvider> colorProviderProvider, Provider<WorkoutDataInteractor> workoutDataInteractorProvider, Provider<Club> clubProvider, Provider<Preferences> preferencesProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserProfile2> userProfileProvider) {
        return new WorkoutOverviewPresenter_MembersInjector(workoutOverviewModelProvider, colorProviderProvider, workoutDataInteractorProvider, clubProvider, preferencesProvider, screenTrackerProvider, syncEventsProvider, analyticsTrackerProvider, userProfileProvider);
    }
}
