/*
 * Injects an ActivityPlannerPageFragment in two stages: first whatever the supertype injector sets
 * on the inherited part, then the fragment's own presenter and image loader. create takes the
 * supertype injector together with the two providers, and injectMembers keeps this order on every
 * call.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter;

/**
 * Sets the fields of a ActivityPlannerPageFragment, after its supertype's.
 */
public final class ActivityPlannerPageFragment_MembersInjector implements MembersInjector<ActivityPlannerPageFragment> {
    /**
     * Typed as an injector of any supertype, so an injector for Fragment or another ancestor fits
     * here; it receives the same instance.
     */
    private final MembersInjector<? super ActivityPlannerPageFragment> supertypeInjector;
    private final Provider<ActivityPlannerPagePresenter> activityPlannerPagePresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private ActivityPlannerPageFragment_MembersInjector(MembersInjector<? super ActivityPlannerPageFragment> supertypeInjector, Provider<ActivityPlannerPagePresenter> activityPlannerPagePresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert activityPlannerPagePresenterProvider != null;
        this.activityPlannerPagePresenterProvider = activityPlannerPagePresenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ActivityPlannerPageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the subclass fields so the inherited fields are in place first; if it
        // throws, the presenter and image loader stay unset.
        supertypeInjector.injectMembers(instance);
        // Each injection asks the presenter provider again; if that provider is
        // ActivityPlannerPagePresenter_Factory, each fragment gets its own new presenter.
        instance.activityPlannerPagePresenter = activityPlannerPagePresenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    public static MembersInjector<ActivityPlannerPageFragment> create(MembersInjector<? super ActivityPlannerPageFragment> supertypeInjector, Provider<ActivityPlannerPagePresenter> activityPlannerPagePresenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ActivityPlannerPageFragment_MembersInjector(supertypeInjector, activityPlannerPagePresenterProvider, imageLoaderProvider);
    }
}
