/*
 * Dagger MembersInjector for ClubDetailMyClub. The static create method hands the BaseFragment
 * injector and seven providers to the private constructor, which stores them. injectMembers
 * rejects a null fragment, runs the parent injection, then assigns each @Inject field from its
 * provider in field declaration order. Whether a get returns a shared or a new object depends on
 * how the component binds each type.
 */
package velrato.android.virtuagym.club.ui.myClub;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;

import javax.inject.Provider;

/**
 * Fills the BaseFragment members through the parent injector, then the club screen's seven fields.
 */
public final class ClubDetailMyClub_MembersInjector implements MembersInjector<ClubDetailMyClub> {
  /**
   * Fills the members that ClubDetailMyClub inherits from BaseFragment.
   */
  private final MembersInjector<BaseFragment> parentInjector;
  /**
   * One provider per injected field of the fragment, read once per injectMembers call.
   */
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<Club> clubProvider;
  private final Provider<UserProfile2> userProvider;
  private final Provider<ColorProvider> colorProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ExternalIntentLauncher> externalIntentLauncherProvider;
  private final Provider<Navigator> navigatorProvider;

  private ClubDetailMyClub_MembersInjector(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> trackerProvider, Provider<Club> clubProvider, Provider<UserProfile2> userProvider, Provider<ColorProvider> colorProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ExternalIntentLauncher> externalIntentLauncherProvider, Provider<Navigator> navigatorProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert colorProviderProvider != null;
    this.colorProviderProvider = colorProviderProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert externalIntentLauncherProvider != null;
    this.externalIntentLauncherProvider = externalIntentLauncherProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ClubDetailMyClub instance) {
    // A null target fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled first, then the fragment's own fields.
    parentInjector.injectMembers(instance);
    // All seven fields are set before injectMembers returns. ClubDetailMyClub.onCreate uses
    // tracker right after its inject call.
    instance.tracker = trackerProvider.get();
    instance.club = clubProvider.get();
    instance.user = userProvider.get();
    instance.colorProvider = colorProviderProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.externalIntentLauncher = externalIntentLauncherProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<ClubDetailMyClub> create(MembersInjector<BaseFragment> parentInjector, Provider<AnalyticsTracker> trackerProvider, Provider<Club> clubProvider, Provider<UserProfile2> userProvider, Provider<ColorProvider> colorProviderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ExternalIntentLauncher> externalIntentLauncherProvider, Provider<Navigator> navigatorProvider) {
    return new ClubDetailMyClub_MembersInjector(parentInjector, trackerProvider, clubProvider, userProvider, colorProviderProvider, imageLoaderProvider, externalIntentLauncherProvider, navigatorProvider);
  }
}
