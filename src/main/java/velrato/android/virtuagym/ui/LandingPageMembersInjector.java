/*
 * Supplies a LandingPage with its dependencies. The BaseFragment injector first fills the
 * inherited fields, then six providers fill the page's own fields in declaration order. The
 * providers are held from create() onward and asked again on every injectMembers call. Injecting
 * the same page twice therefore replaces each field with whatever the providers return at that
 * moment.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

import javax.inject.Provider;

public final class LandingPageMembersInjector implements MembersInjector<LandingPage> {
  /**
   * Handles the fields declared on BaseFragment. The page's own fields are set by the six
   * providers below.
   */
  private final MembersInjector<BaseFragment> parentInjector;
  private final Provider<SyncEvents> syncEventsProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Navigator> navigatorProvider;
  /**
   * Yields a Club object rather than a repository. The page's club field holds that one object
   * until the page is injected again.
   */
  private final Provider<Club> clubProvider;
  private final Provider<WorkoutDataInteractor> workoutDataInteractorProvider;

  /**
   * Each argument is checked by assert and then stored. The checks run only with assertions
   * enabled; without them, a null provider surfaces only when injectMembers calls it.
   */
  private LandingPageMembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<Club> clubProvider, Provider<WorkoutDataInteractor> workoutDataInteractorProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert workoutDataInteractorProvider != null;
    this.workoutDataInteractorProvider = workoutDataInteractorProvider;
  }

  @Override
  public final void injectMembers(LandingPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so BaseFragment fields are populated before the LandingPage fields that
    // follow.
    parentInjector.injectMembers(instance);
    instance.syncEvents = syncEventsProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.club = clubProvider.get();
    instance.workoutDataInteractor = workoutDataInteractorProvider.get();
  }

  /**
   * Arguments are positional and must follow this order: the parent injector, then the six
   * providers in the order of the fields they fill.
   */
  public static MembersInjector<LandingPage> create(MembersInjector<BaseFragment> parentInjector, Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<Club> clubProvider, Provider<WorkoutDataInteractor> workoutDataInteractorProvider) {
    return new LandingPageMembersInjector(parentInjector, syncEventsProvider, analyticsTrackerProvider, imageLoaderProvider, navigatorProvider, clubProvider, workoutDataInteractorProvider);
  }
}
