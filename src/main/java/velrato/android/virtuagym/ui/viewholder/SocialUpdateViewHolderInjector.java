/*
 * Dagger members injector for SocialUpdateViewHolder. create wraps a parent injector and a
 * DeepLinkHandler provider. injectMembers runs the parent injector first and then sets uriHandler
 * from the provider, so each injection gets whatever the provider returns at that moment.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import javax.inject.Provider;

public final class SocialUpdateViewHolderInjector implements MembersInjector<SocialUpdateViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> parentInjector;
    private final Provider<DeepLinkHandler> uriHandlerProvider;

    @Override
    public final void injectMembers(SocialUpdateViewHolder socialUpdateViewHolder) {
        // A null holder fails with NullPointerException before either injector runs.
        if (socialUpdateViewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        parentInjector.injectMembers(socialUpdateViewHolder);

        socialUpdateViewHolder.uriHandler = uriHandlerProvider.get();
    }

    private SocialUpdateViewHolderInjector(MembersInjector<RecyclerView.ViewHolder> parentInjector,
            Provider<DeepLinkHandler> uriHandlerProvider) {
        // These asserts check the arguments only when assertions are enabled.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert uriHandlerProvider != null;
        this.uriHandlerProvider = uriHandlerProvider;
    }

    public static MembersInjector<SocialUpdateViewHolder> create(
        MembersInjector<RecyclerView.ViewHolder> parentInjector,
        Provider<DeepLinkHandler> uriHandlerProvider) {

        return new SocialUpdateViewHolderInjector(parentInjector, uriHandlerProvider);
    }
}
