/*
 * Fills the three injected fields of an ActivityDetailPagePresenter from providers held since
 * construction. The presenter factory calls injectMembers right after building the presenter, so
 * the page dependencies and the cardio and strength data event sources are set before other code
 * sees it. Each injection asks every provider again, and the provider decides whether that yields
 * a shared or a fresh object.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.ActivityDetailDependencies;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.StrengthDataEvents;

/**
 * Sets the injected fields of an ActivityDetailPagePresenter, one provider each.
 */
public final class ActivityDetailPagePresenter_MembersInjector implements MembersInjector<ActivityDetailPagePresenter> {
  private final Provider<ActivityDetailDependencies> dependenciesProvider;
  private final Provider<CardioDataEvents> cardioWidgetProvider;
  private final Provider<StrengthDataEvents> strengthWidgetProvider;

  /**
   * A null instance throws before any provider is asked; otherwise the fields are assigned in
   * declaration order.
   */
  @Override
  public final void injectMembers(ActivityDetailPagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dependencies = dependenciesProvider.get();
    instance.cardioWidget = cardioWidgetProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
  }

  /**
   * The asserts are checked only when assertions are enabled, so without them a null provider is
   * stored and fails later in injectMembers.
   */
  private ActivityDetailPagePresenter_MembersInjector(Provider<ActivityDetailDependencies> dependenciesProvider, Provider<CardioDataEvents> cardioWidgetProvider, Provider<StrengthDataEvents> strengthWidgetProvider) {
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
    assert cardioWidgetProvider != null;
    this.cardioWidgetProvider = cardioWidgetProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
  }

  public static MembersInjector<ActivityDetailPagePresenter> create(Provider<ActivityDetailDependencies> dependenciesProvider, Provider<CardioDataEvents> cardioWidgetProvider, Provider<StrengthDataEvents> strengthWidgetProvider) {
    return new ActivityDetailPagePresenter_MembersInjector(dependenciesProvider, cardioWidgetProvider, strengthWidgetProvider);
  }
}
