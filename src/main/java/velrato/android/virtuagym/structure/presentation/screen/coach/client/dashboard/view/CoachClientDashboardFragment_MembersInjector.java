package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.dimension.DimensionConverter;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.presenter.CoachClientDashboardPresenter;

public final class CoachClientDashboardFragment_MembersInjector implements MembersInjector<CoachClientDashboardFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<CoachClientDashboardPresenter> presenterProvider;
  private final Provider<DimensionConverter> dimensionConverterProvider;

  @Override
  public void injectMembers(CoachClientDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dimensionConverter = dimensionConverterProvider.get();
  }

  private CoachClientDashboardFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<CoachClientDashboardPresenter> presenterProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dimensionConverterProvider != null;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  public static MembersInjector<CoachClientDashboardFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<CoachClientDashboardPresenter> presenterProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    return new CoachClientDashboardFragment_MembersInjector(supertypeInjector, presenterProvider, dimensionConverterProvider);
  }
}
