package velrato.android.virtuagym.ui.challenge;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * Fills the injected fields of ChallengeDetailActivity: the BaseActivity members come first
 * through the supertype injector, then the tracker and the image loader, each from one get() on
 * its provider per call. Instances are built only through create.
 */
public final class ChallengeDetailActivity_MembersInjector implements MembersInjector<ChallengeDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(ChallengeDetailActivity instance) {
    // A null target fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are set first, so they are already in place when the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private ChallengeDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ChallengeDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ChallengeDetailActivity_MembersInjector(supertypeInjector, analyticsTrackerProvider, imageLoaderProvider);
  }
}
