/*
 * Builds ActivityDetailPagePresenter instances for Dagger. get() calls the no-argument
 * constructor, then hands the object to the members injector, so a caller never receives a
 * presenter whose injected fields are still unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new ActivityDetailPagePresenter and injects its fields.
 */
public final class ActivityDetailPagePresenter_Factory implements Factory<ActivityDetailPagePresenter> {
  private final MembersInjector<ActivityDetailPagePresenter> membersInjector;

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override
  public final ActivityDetailPagePresenter get() {
    ActivityDetailPagePresenter instance = new ActivityDetailPagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityDetailPagePresenter_Factory(MembersInjector<ActivityDetailPagePresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityDetailPagePresenter> create(MembersInjector<ActivityDetailPagePresenter> membersInjector) {
    return new ActivityDetailPagePresenter_Factory(membersInjector);
  }
}
