/*
 * Builds SocialUpdateAdapter instances for the Dagger graph. Each get call constructs a new
 * adapter and runs the members injector on it before returning, so the activity field is already
 * filled when a caller receives the adapter.
 */
package velrato.android.virtuagym.structure.presentation.widget.socialupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialUpdateAdapter_Factory implements Factory<SocialUpdateAdapter> {
  private final MembersInjector<SocialUpdateAdapter> membersInjector;

  private SocialUpdateAdapter_Factory(MembersInjector<SocialUpdateAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SocialUpdateAdapter get() {
    SocialUpdateAdapter instance = new SocialUpdateAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialUpdateAdapter> create(
      MembersInjector<SocialUpdateAdapter> membersInjector) {
    return new SocialUpdateAdapter_Factory(membersInjector);
  }
}
