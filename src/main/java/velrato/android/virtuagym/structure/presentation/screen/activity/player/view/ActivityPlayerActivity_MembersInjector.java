package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import dagger.MembersInjector;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ActivityPlayerActivity, one provider each.
 */
public final class ActivityPlayerActivity_MembersInjector implements MembersInjector<ActivityPlayerActivity> {
  private final Provider<PlayerPresenter> presenterProvider;
  private final Provider<DialogFactory> dialogHelperProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public final void injectMembers(ActivityPlayerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  private ActivityPlayerActivity_MembersInjector(Provider<PlayerPresenter> presenterProvider, Provider<DialogFactory> dialogHelperProvider, Provider<AnalyticsTracker> analyticsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActivityPlayerActivity> create(Provider<PlayerPresenter> presenterProvider, Provider<DialogFactory> dialogHelperProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ActivityPlayerActivity_MembersInjector(presenterProvider, dialogHelperProvider, analyticsProvider);
  }
}
