/*
 * Fills the nine injected fields of a DayPresenter, each from its own provider held since
 * construction. DayPresenter_Factory runs this right after building the presenter. So the screen,
 * action bar, dialog factory, tracker, sync objects, data holder, list repository and interactor
 * are set before anything else uses the presenter; ClearSelectionOnDeleteAction, for example,
 * reads actionBar. Every call asks each provider again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayScreen;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.ActivityListRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model.DiaryDayDataHolder;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.actionbar.ActionBarView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;

/**
 * Sets the injected fields of a DayPresenter, one provider each.
 */
public final class DayPresenter_MembersInjector implements MembersInjector<DayPresenter> {
  private final Provider<DayScreen> screenProvider;
  private final Provider<ActionBarView> actionBarProvider;
  private final Provider<DialogFactory> dialogBuilderProvider;
  private final Provider<ScreenTracker> trackerProvider;
  /**
   * The provider for the analytics field supplies a SyncManager.
   */
  private final Provider<SyncManager> analyticsProvider;
  /**
   * The provider for the syncManager field supplies SyncEvents, so that field holds the event
   * source and not the SyncManager.
   */
  private final Provider<SyncEvents> syncManagerProvider;
  private final Provider<DiaryDayDataHolder> dataHolderProvider;
  private final Provider<ActivityListRepository> activityRepositoryProvider;
  private final Provider<DiaryDayInteractor> interactorProvider;

  /**
   * Fields are written in declaration order, and a provider that throws leaves the later fields
   * unset.
   */
  @Override
  public final void injectMembers(DayPresenter instance) {
    // The null check comes first, so no provider is asked for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.screen = screenProvider.get();
    instance.actionBar = actionBarProvider.get();
    // The dialogBuilder field holds a DialogFactory.
    instance.dialogBuilder = dialogBuilderProvider.get();
    instance.tracker = trackerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.syncManager = syncManagerProvider.get();
    // The data holder and the list repository are separate objects: one keeps the rows for drag
    // and drop, the other keeps the rows as last loaded.
    instance.dataHolder = dataHolderProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Each assert checks its provider only when assertions are enabled; without them a null provider
   * is stored and fails on the first injectMembers.
   */
  private DayPresenter_MembersInjector(Provider<DayScreen> screenProvider, Provider<ActionBarView> actionBarProvider, Provider<DialogFactory> dialogBuilderProvider, Provider<ScreenTracker> trackerProvider, Provider<SyncManager> analyticsProvider, Provider<SyncEvents> syncManagerProvider, Provider<DiaryDayDataHolder> dataHolderProvider, Provider<ActivityListRepository> activityRepositoryProvider, Provider<DiaryDayInteractor> interactorProvider) {
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert actionBarProvider != null;
    this.actionBarProvider = actionBarProvider;
    assert dialogBuilderProvider != null;
    this.dialogBuilderProvider = dialogBuilderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The arguments must follow the constructor's order; the nine provider types all differ, so
   * swapping two of them fails to compile.
   */
  public static MembersInjector<DayPresenter> create(Provider<DayScreen> screenProvider, Provider<ActionBarView> actionBarProvider, Provider<DialogFactory> dialogBuilderProvider, Provider<ScreenTracker> trackerProvider, Provider<SyncManager> analyticsProvider, Provider<SyncEvents> syncManagerProvider, Provider<DiaryDayDataHolder> dataHolderProvider, Provider<ActivityListRepository> activityRepositoryProvider, Provider<DiaryDayInteractor> interactorProvider) {
    return new DayPresenter_MembersInjector(screenProvider, actionBarProvider, dialogBuilderProvider, trackerProvider, analyticsProvider, syncManagerProvider, dataHolderProvider, activityRepositoryProvider, interactorProvider);
  }
}
