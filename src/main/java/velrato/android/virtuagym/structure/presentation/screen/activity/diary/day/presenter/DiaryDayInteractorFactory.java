/*
 * Supplies DiaryDayInteractor objects to Dagger. Each get() constructs one and runs the members
 * injector on it before returning, so callers never see an interactor with its injected fields
 * unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new DiaryDayInteractor and injects its fields.
 */
public final class DiaryDayInteractorFactory implements Factory<DiaryDayInteractor> {
  private final MembersInjector<DiaryDayInteractor> membersInjector;

  /**
   * Nothing is cached; each call yields a new interactor.
   */
  @Override
  public final DiaryDayInteractor get() {
    DiaryDayInteractor instance = new DiaryDayInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert is checked only when assertions are enabled.
   */
  private DiaryDayInteractorFactory(MembersInjector<DiaryDayInteractor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DiaryDayInteractor> create(MembersInjector<DiaryDayInteractor> membersInjector) {
    return new DiaryDayInteractorFactory(membersInjector);
  }
}
