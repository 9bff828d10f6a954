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
  private final Provider<ActionBarView> actionBarProvider;
  private final Provider<ScreenTracker> trackerProvider;
  private final Provider<DayScreen> screenProvider;
  private final Provider<DialogFactory> dialogBuilderProvider;
  private final Provider<ActivityListRepository> activityRepositoryProvider;
  private final Provider<DiaryDayDataHolder> dataHolderProvider;
  private final Provider<DiaryDayInteractor> interactorProvider;
  private final Provider<SyncManager> analyticsProvider;
  private final Provider<SyncEvents> syncManagerProvider;

  @Override
  public final void injectMembers(DayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionBar = actionBarProvider.get();
    instance.tracker = trackerProvider.get();
    instance.screen = screenProvider.get();
    instance.dialogBuilder = dialogBuilderProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
    instance.dataHolder = dataHolderProvider.get();
    instance.interactor = interactorProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  private DayPresenter_MembersInjector(Provider<ActionBarView> actionBarProvider, Provider<ScreenTracker> trackerProvider, Provider<DayScreen> screenProvider, Provider<DialogFactory> dialogBuilderProvider, Provider<ActivityListRepository> activityRepositoryProvider, Provider<DiaryDayDataHolder> dataHolderProvider, Provider<DiaryDayInteractor> interactorProvider, Provider<SyncManager> analyticsProvider, Provider<SyncEvents> syncManagerProvider) {
    assert actionBarProvider != null;
    this.actionBarProvider = actionBarProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert dialogBuilderProvider != null;
    this.dialogBuilderProvider = dialogBuilderProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<DayPresenter> create(Provider<ActionBarView> actionBarProvider, Provider<ScreenTracker> trackerProvider, Provider<DayScreen> screenProvider, Provider<DialogFactory> dialogBuilderProvider, Provider<ActivityListRepository> activityRepositoryProvider, Provider<DiaryDayDataHolder> dataHolderProvider, Provider<DiaryDayInteractor> interactorProvider, Provider<SyncManager> analyticsProvider, Provider<SyncEvents> syncManagerProvider) {
    return new DayPresenter_MembersInjector(actionBarProvider, trackerProvider, screenProvider, dialogBuilderProvider, activityRepositoryProvider, dataHolderProvider, interactorProvider, analyticsProvider, syncManagerProvider);
  }
}
