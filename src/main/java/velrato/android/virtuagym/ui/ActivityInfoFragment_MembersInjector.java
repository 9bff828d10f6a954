/*
 * Sets the image loader of an ActivityInfoFragment after running the supertype's injector on the
 * same instance, so the fields the superclasses declare are filled first. Each injection calls the
 * provider's get once.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.image.ImageLoader;

/**
 * Sets the fields of a ActivityInfoFragment, after its supertype's.
 */
public final class ActivityInfoFragment_MembersInjector implements MembersInjector<ActivityInfoFragment> {
    /**
     * Covers the fields of ActivityInfoFragment's superclasses.
     */
    private final MembersInjector<? super ActivityInfoFragment> supertypeInjector;
    private final Provider<ImageLoader> imageLoaderProvider;

    private ActivityInfoFragment_MembersInjector(MembersInjector<? super ActivityInfoFragment> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
        // Checked only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ActivityInfoFragment instance) {
        // Refuses a null instance before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs first, so any failure there leaves imageLoader unset.
        supertypeInjector.injectMembers(instance);
        instance.imageLoader = imageLoaderProvider.get();
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static MembersInjector<ActivityInfoFragment> create(MembersInjector<? super ActivityInfoFragment> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
        return new ActivityInfoFragment_MembersInjector(supertypeInjector, imageLoaderProvider);
    }
}
