/*
 * Fills SocialUpdateAdapter's injected field for Dagger. injectMembers first runs the injector for
 * the RecyclerView.Adapter supertype, then sets activity from the provider, asking the provider
 * anew on each call.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialUpdateAdapter_MembersInjector implements MembersInjector<SocialUpdateAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> membersInjector;
  private final Provider<FragmentActivity> activityProvider;

  private SocialUpdateAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> membersInjector, Provider<FragmentActivity> activityProvider) {
    // These asserts check only when assertions are enabled with -ea. Otherwise null arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(SocialUpdateAdapter instance) {
    // A null instance is rejected with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<SocialUpdateAdapter> create(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> membersInjector, Provider<FragmentActivity> activityProvider) {
    return new SocialUpdateAdapter_MembersInjector(membersInjector, activityProvider);
  }
}
