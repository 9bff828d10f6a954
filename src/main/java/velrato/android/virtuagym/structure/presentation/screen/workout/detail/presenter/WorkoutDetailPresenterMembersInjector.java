/*
 * Dagger members injector for WorkoutDetailPresenter. It holds one Provider per injected field,
 * and on injectMembers it calls get on each one and assigns the result to the matching presenter
 * field. Instances come only from the static create factory, which forwards its ten providers in
 * the same order to the private constructor. The presenter's view, source, resultSubscriber and
 * subscriptions are not assigned here, so they must come from elsewhere.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.interactor.PlanInteractor;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.model.WorkoutDetailRepository;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

import javax.inject.Provider;

public final class WorkoutDetailPresenterMembersInjector implements MembersInjector<WorkoutDetailPresenter> {
    /**
     * Fills the presenter's eventBus field. Its create argument is named
     * localBroadcastManagerProvider even though it is typed AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> eventBusProvider;
    private final Provider<WorkoutDataInteractor> interactorProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SyncEvents> syncManagerProvider;
    /**
     * Fills the presenter's dataProvider field rather than a field named useCase.
     */
    private final Provider<PlanInteractor> useCaseProvider;
    private final Provider<UserProfile2> userSessionProvider;
    private final Provider<Preferences> resourcesProvider;
    /**
     * Both this provider and resourcesProvider are typed Preferences, so only argument position
     * keeps them apart. Swapping the two in create would silently swap the presenter's resources
     * and preferences fields.
     */
    private final Provider<Preferences> preferencesProvider;
    private final Provider<ScreenTracker> trackerProvider;
    private final Provider<WorkoutDetailRepository> repositoryProvider;

    @Override
    public void injectMembers(WorkoutDetailPresenter instance) {
        // A null instance fails with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each field's provider is asked for a value on every injection. Whether two
            // presenters get the same object or new ones depends on the provider, not on this
            // code.
            instance.repository = this.repositoryProvider.get();
            instance.tracker = this.trackerProvider.get();
            instance.navigator = this.navigatorProvider.get();
            instance.syncManager = this.syncManagerProvider.get();
            instance.eventBus = this.eventBusProvider.get();
            instance.interactor = this.interactorProvider.get();
            instance.dataProvider = this.useCaseProvider.get();
            instance.resources = this.resourcesProvider.get();
            instance.userSession = this.userSessionProvider.get();
            instance.preferences = this.preferencesProvider.get();
        }
    }

    /**
     * The parameter order must match create exactly, because several providers could be confused
     * by position alone.
     */
    private WorkoutDetailPresenterMembersInjector(Provider<WorkoutDetailRepository> repoProvider, Provider<ScreenTracker> trackerProvider, Provider<Navigator> navigatorProvider, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> localBroadcastManagerProvider, Provider<WorkoutDataInteractor> workoutInteractorProvider, Provider<PlanInteractor> useCaseProvider, Provider<Preferences> resourceProvider, Provider<UserProfile2> userSessionProvider, Provider<Preferences> preferencesProvider) {
        super();
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored as is and only throws at its get call inside injectMembers.
        assert repoProvider != null;

        this.repositoryProvider = repoProvider;
        assert trackerProvider != null;

        this.trackerProvider = trackerProvider;
        assert navigatorProvider != null;

        this.navigatorProvider = navigatorProvider;
        assert syncEventsProvider != null;

        this.syncManagerProvider = syncEventsProvider;
        assert localBroadcastManagerProvider != null;

        this.eventBusProvider = localBroadcastManagerProvider;
        assert workoutInteractorProvider != null;

        this.interactorProvider = workoutInteractorProvider;
        assert useCaseProvider != null;

        this.useCaseProvider = useCaseProvider;
        assert resourceProvider != null;

        this.resourcesProvider = resourceProvider;
        assert userSessionProvider != null;

        this.userSessionProvider = userSessionProvider;
        assert preferencesProvider != null;

        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Arguments are positional: repository, tracker, navigator, sync events, analytics tracker,
     * workout interactor, plan interactor, resources, user session and preferences. They are
     * passed straight through to the private constructor, with no checks here.
     */
    public static MembersInjector<WorkoutDetailPresenter> create(Provider<WorkoutDetailRepository> repoProvider, Provider<ScreenTracker> trackerProvider, Provider<Navigator> navigatorProvider, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> localBroadcastManagerProvider, Provider<WorkoutDataInteractor> workoutInteractorProvider, Provider<PlanInteractor> useCaseProvider, Provider<Preferences> resourceProvider, Provider<UserProfile2> userSessionProvider, Provider<Preferences> preferencesProvider) {
        return new WorkoutDetailPresenterMembersInjector(repoProvider, trackerProvider, navigatorProvider, syncEventsProvider, localBroadcastManagerProvider, workoutInteractorProvider, useCaseProvider, resourceProvider, userSessionProvider, preferencesProvider);
    }
}
