package velrato.android.virtuagym.ui.challenge;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;

/**
 * Fills the injected fields of ChallengeGridFragment after the BaseFragment members, taking one
 * get() from each of eight providers per call. Several field names do not match the types they
 * receive: the SyncEvents provider fills syncService, the ImageLoader provider fills preferences,
 * the UserProfile2 provider fills userSession and the Club provider fills clubModel. The pairing
 * of provider and field is fixed by parameter position, so create must receive the providers in
 * its declared order.
 */
public final class ChallengeGridFragment_MembersInjector implements MembersInjector<ChallengeGridFragment> {
  /**
   * Injects the BaseFragment members before any field of the grid fragment is set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SyncManager> syncManagerProvider;
  private final Provider<SyncEvents> syncEventsProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SearchFabPresenter> fabPresenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<UserProfile2> userSessionProvider;
  private final Provider<Club> clubProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(ChallengeGridFragment instance) {
    // A null target fails at once, before the supertype or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.syncManager = syncManagerProvider.get();
    // The SyncEvents value goes into the field named syncService.
    instance.syncService = syncEventsProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.fabPresenter = fabPresenterProvider.get();
    // The ImageLoader value goes into the field named preferences, so that field must accept an
    // ImageLoader.
    instance.preferences = imageLoaderProvider.get();
    instance.userSession = userSessionProvider.get();
    // The Club value goes into the field named clubModel.
    instance.clubModel = clubProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  private ChallengeGridFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncManager> syncManagerProvider,
      Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SearchFabPresenter> fabPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UserProfile2> userSessionProvider, Provider<Club> clubProvider, Provider<Navigator> navigatorProvider) {
    // Asserts only run when assertions are enabled; a null provider otherwise fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert fabPresenterProvider != null;
    this.fabPresenterProvider = fabPresenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChallengeGridFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SyncManager> syncManagerProvider,
      Provider<SyncEvents> syncEventsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SearchFabPresenter> fabPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UserProfile2> userSessionProvider, Provider<Club> clubProvider, Provider<Navigator> navigatorProvider) {
    // Arguments are passed on by position, so swapping two providers of the same type here would
    // silently swap the fields they fill.
    return new ChallengeGridFragment_MembersInjector(supertypeInjector, syncManagerProvider, syncEventsProvider, analyticsTrackerProvider,
        fabPresenterProvider, imageLoaderProvider, userSessionProvider, clubProvider, navigatorProvider);
  }
}
