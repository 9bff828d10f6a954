/*
 * A Dagger members injector that fills the five public dependency fields of a DiaryDayInteractor
 * from its providers. create builds an injector that holds all five providers. Each injectMembers
 * call then asks every provider for a value and writes it into the target, after which the
 * interactor's methods can read those fields without throwing uninitialized-property errors.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activity.DiaryRepository;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoDataMapper;
import velrato.android.common.structure.domain.model.activity.ActivityModel;

import javax.inject.Provider;

public final class DiaryDayInteractor_Factory implements MembersInjector {
    private final Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider;

    private final Provider<ActivityModel> activityInfoRepositoryProvider;

    private final Provider<DiaryRepository> diaryRepositoryProvider;

    private final Provider<ActivityRepository> activityDataMapperProvider;

    private final Provider<DiaryDaySelector> selectorProvider;

    @Override
    public final void injectMembers(Object obj) {
        DiaryDayInteractor diaryDayInteractor = (DiaryDayInteractor) obj;
        // A null target fails with an explicit message before any provider is asked for a value.
        if (diaryDayInteractor == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called again on each injection, so whether two interactors share an instance
        // depends on each provider's own scope.
        diaryDayInteractor.activityInfoDataMapper = (ActivityInfoDataMapper) this.activityInfoDataMapperProvider.get();
        diaryDayInteractor.activityInfoRepository = (ActivityModel) this.activityInfoRepositoryProvider.get();
        diaryDayInteractor.diaryRepository = (DiaryRepository) this.diaryRepositoryProvider.get();
        diaryDayInteractor.activityDataMapper = (ActivityRepository) this.activityDataMapperProvider.get();
        diaryDayInteractor.selector = (DiaryDaySelector) this.selectorProvider.get();
    }

    private DiaryDayInteractor_Factory(Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider, Provider<ActivityModel> activityInfoRepositoryProvider, Provider<DiaryRepository> diaryRepositoryProvider, Provider<ActivityRepository> activityDataMapperProvider, Provider<DiaryDaySelector> selectorProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, on its first get call in injectMembers.
        assert activityInfoDataMapperProvider != null;
        this.activityInfoDataMapperProvider = activityInfoDataMapperProvider;
        assert activityInfoRepositoryProvider != null;
        this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
        assert diaryRepositoryProvider != null;
        this.diaryRepositoryProvider = diaryRepositoryProvider;
        assert activityDataMapperProvider != null;
        this.activityDataMapperProvider = activityDataMapperProvider;
        assert selectorProvider != null;
        this.selectorProvider = selectorProvider;
    }

    /**
     * The only way to build this injector, because the constructor is private; it returns the
     * injector typed as MembersInjector of DiaryDayInteractor.
     */
    public static MembersInjector<DiaryDayInteractor> create(Provider<ActivityInfoDataMapper> activityInfoDataMapperProvider, Provider<ActivityModel> activityInfoRepositoryProvider, Provider<DiaryRepository> diaryRepositoryProvider, Provider<ActivityRepository> activityDataMapperProvider, Provider<DiaryDaySelector> selectorProvider) {
        return new DiaryDayInteractor_Factory(activityInfoDataMapperProvider, activityInfoRepositoryProvider, diaryRepositoryProvider, activityDataMapperProvider, selectorProvider);
    }
}
