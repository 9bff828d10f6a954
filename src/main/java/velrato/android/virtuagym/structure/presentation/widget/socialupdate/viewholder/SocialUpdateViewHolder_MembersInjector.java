/*
 * Fills SocialUpdateViewHolder's injected uriHandler for Dagger. injectMembers runs the
 * RecyclerView.ViewHolder supertype injector first, then takes a handler from the provider, asking
 * the provider anew on each call.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate.viewholder;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;

import javax.inject.Provider;

public final class SocialUpdateViewHolder_MembersInjector implements MembersInjector<SocialUpdateViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> membersInjector;
  private final Provider<DeepLinkHandler> provider;

  private SocialUpdateViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<DeepLinkHandler> provider) {
    // Asserts check only when assertions are enabled. Otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(SocialUpdateViewHolder instance) {
    // A null instance is rejected with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.uriHandler = provider.get();
  }

  public static MembersInjector<SocialUpdateViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> membersInjector, Provider<DeepLinkHandler> provider) {
    return new SocialUpdateViewHolder_MembersInjector(membersInjector, provider);
  }
}
