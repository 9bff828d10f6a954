/*
 * Dagger factory for ChallengeCardPresenter: create() stores a members injector, and each get()
 * constructs a new presenter and injects it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Holds no presenter of its own, so each get() returns a distinct object.
 */
public final class ChallengeCardPresenter_Factory implements Factory<ChallengeCardPresenter> {
  private final MembersInjector<ChallengeCardPresenter> membersInjector;

  @Override
  public ChallengeCardPresenter get() {
    ChallengeCardPresenter instance = new ChallengeCardPresenter();
    // Injection runs before the return, so the caller never sees unfilled fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ChallengeCardPresenter_Factory(MembersInjector<ChallengeCardPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ChallengeCardPresenter> create(MembersInjector<ChallengeCardPresenter> membersInjector) {
    return new ChallengeCardPresenter_Factory(membersInjector);
  }
}
