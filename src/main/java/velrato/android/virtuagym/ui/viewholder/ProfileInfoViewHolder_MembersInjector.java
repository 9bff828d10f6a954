/*
 * Injects a ProfileInfoViewHolder. injectMembers lets the supertype injector fill the inherited
 * fields, then sets userProfile and then imageLoader from their providers. The supertype injector
 * is typed ? super ProfileInfoViewHolder, so an injector for any supertype can be passed in.
 */
package velrato.android.virtuagym.ui.viewholder;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.image.ImageLoader;

/**
 * Sets the fields of a ProfileInfoViewHolder, after its supertype's.
 */
public final class ProfileInfoViewHolder_MembersInjector implements MembersInjector<ProfileInfoViewHolder> {
    /**
     * Typed with ? super so that an injector for any supertype of the holder fits.
     */
    private final MembersInjector<? super ProfileInfoViewHolder> supertypeInjector;
    private final Provider<UserProfile2> userProfileProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The asserts run only when assertions are enabled; without them, null arguments are stored
     * unchecked.
     */
    private ProfileInfoViewHolder_MembersInjector(MembersInjector<? super ProfileInfoViewHolder> supertypeInjector, Provider<UserProfile2> userProfileProvider, Provider<ImageLoader> imageLoaderProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ProfileInfoViewHolder instance) {
        // A null holder is rejected before any injector or provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields come before this holder's own two.
        supertypeInjector.injectMembers(instance);
        // get() is called on every injection, so each holder gets whatever the provider supplies
        // at that moment.
        instance.userProfile = userProfileProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    public static MembersInjector<ProfileInfoViewHolder> create(MembersInjector<? super ProfileInfoViewHolder> supertypeInjector, Provider<UserProfile2> userProfileProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ProfileInfoViewHolder_MembersInjector(supertypeInjector, userProfileProvider, imageLoaderProvider);
    }
}
