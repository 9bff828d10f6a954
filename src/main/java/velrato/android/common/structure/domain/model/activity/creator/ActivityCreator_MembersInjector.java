package velrato.android.common.structure.domain.model.activity.creator;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoModel;
import velrato.android.common.structure.domain.repository.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.repository.activitydefinition.ActivityDefinitionRepository;

/**
 * Sets the fields of a ActivityCreator.
 */
public final class ActivityCreator_MembersInjector implements MembersInjector<ActivityCreator> {
    private final Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
    private final Provider<ActivityDataMapper> activityDataMapperProvider;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<WeightUnit> weightUnitProvider;
    private final Provider<UserProfile2> userProfileProvider;
    private final Provider<ActivityInfoModel> activityInfoModelProvider;

    private ActivityCreator_MembersInjector(Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider, Provider<ActivityDataMapper> activityDataMapperProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserProfile2> userProfileProvider, Provider<ActivityInfoModel> activityInfoModelProvider) {
        assert activityDefinitionRepositoryProvider != null;
        this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
        assert activityDataMapperProvider != null;
        this.activityDataMapperProvider = activityDataMapperProvider;
        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert weightUnitProvider != null;
        this.weightUnitProvider = weightUnitProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert activityInfoModelProvider != null;
        this.activityInfoModelProvider = activityInfoModelProvider;
    }

    @Override
    public void injectMembers(ActivityCreator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activityDefinitionRepository = activityDefinitionRepositoryProvider.get();
        instance.activityDataMapper = activityDataMapperProvider.get();
        instance.speedUnit = speedUnitProvider.get();
        instance.distanceUnit = distanceUnitProvider.get();
        instance.weightUnit = weightUnitProvider.get();
        instance.userProfile = userProfileProvider.get();
        instance.activityInfoModel = activityInfoModelProvider.get();
    }

    public static MembersInjector<ActivityCreator> create(Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider, Provider<ActivityDataMapper> activityDataMapperProvider, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserProfile2> userProfileProvider, Provider<ActivityInfoModel> activityInfoModelProvider) {
        return new ActivityCreator_MembersInjector(activityDefinitionRepositoryProvider, activityDataMapperProvider, speedUnitProvider, distanceUnitProvider, weightUnitProvider, userProfileProvider, activityInfoModelProvider);
    }
}
