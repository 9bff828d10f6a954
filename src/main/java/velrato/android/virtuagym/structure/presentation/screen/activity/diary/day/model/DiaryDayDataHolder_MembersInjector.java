/*
 * Sets the one injected field of a DiaryDayDataHolder, its ActivityInfoDataMapper, from a
 * provider. The mover and items fields come from the holder's own initializers and are left alone
 * here. Injecting twice therefore keeps the same list but may swap the mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;

/**
 * Sets the injected fields of a DiaryDayDataHolder, one provider each.
 */
public final class DiaryDayDataHolder_MembersInjector implements MembersInjector<DiaryDayDataHolder> {
  private final Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider;

  /**
   * A null holder throws before the provider is asked.
   */
  @Override
  public final void injectMembers(DiaryDayDataHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityInfoDataMapper = activityInfoDataMapperProvider.get();
  }

  /**
   * The assert is active only when assertions are enabled.
   */
  private DiaryDayDataHolder_MembersInjector(Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider) {
    assert activityInfoDataMapperProvider != null;
    this.activityInfoDataMapperProvider = activityInfoDataMapperProvider;
  }

  public static MembersInjector<DiaryDayDataHolder> create(Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider) {
    return new DiaryDayDataHolder_MembersInjector(activityInfoDataMapperProvider);
  }
}
