package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncManager;

public final class CoachClientDashboardPresenter_MembersInjector implements MembersInjector<CoachClientDashboardPresenter> {
  private final Provider<SyncEvents> syncEventsProvider;
  private final Provider<Club> featuresProvider;
  private final Provider<SyncManager> syncManagerProvider;

  @Override
  public void injectMembers(CoachClientDashboardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.syncEvents = syncEventsProvider.get();
    instance.features = featuresProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  private CoachClientDashboardPresenter_MembersInjector(Provider<SyncEvents> syncEventsProvider, Provider<Club> featuresProvider, Provider<SyncManager> syncManagerProvider) {
    assert syncEventsProvider != null;
    this.syncEventsProvider = syncEventsProvider;
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<CoachClientDashboardPresenter> create(Provider<SyncEvents> syncEventsProvider, Provider<Club> featuresProvider, Provider<SyncManager> syncManagerProvider) {
    return new CoachClientDashboardPresenter_MembersInjector(syncEventsProvider, featuresProvider, syncManagerProvider);
  }
}
