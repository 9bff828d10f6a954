package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;

/**
 * Sets the fields of a UserDetailsPage, after its supertype's.
 */
public final class UserDetailsPage_MembersInjector implements MembersInjector<UserDetailsPage> {
    private final MembersInjector<? super UserDetailsPage> supertypeInjector;
    private final Provider<UserProfile2> userProfileProvider;
    private final Provider<BodyMetricRepository> bodyMetricRepositoryProvider;
    private final Provider<BodyMetricCreator> bodyMetricCreatorProvider;
    private final Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private UserDetailsPage_MembersInjector(MembersInjector<? super UserDetailsPage> supertypeInjector, Provider<UserProfile2> userProfileProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<BodyMetricCreator> bodyMetricCreatorProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert bodyMetricRepositoryProvider != null;
        this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
        assert bodyMetricCreatorProvider != null;
        this.bodyMetricCreatorProvider = bodyMetricCreatorProvider;
        assert bodyMetricDefinitionRepositoryProvider != null;
        this.bodyMetricDefinitionRepositoryProvider = bodyMetricDefinitionRepositoryProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(UserDetailsPage instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.userProfile = userProfileProvider.get();
        instance.bodyMetricRepository = bodyMetricRepositoryProvider.get();
        instance.bodyMetricCreator = bodyMetricCreatorProvider.get();
        instance.bodyMetricDefinitionRepository = bodyMetricDefinitionRepositoryProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }

    public static MembersInjector<UserDetailsPage> create(MembersInjector<? super UserDetailsPage> supertypeInjector, Provider<UserProfile2> userProfileProvider, Provider<BodyMetricRepository> bodyMetricRepositoryProvider, Provider<BodyMetricCreator> bodyMetricCreatorProvider, Provider<BodyMetricDefinitionRepository> bodyMetricDefinitionRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new UserDetailsPage_MembersInjector(supertypeInjector, userProfileProvider, bodyMetricRepositoryProvider, bodyMetricCreatorProvider, bodyMetricDefinitionRepositoryProvider, analyticsTrackerProvider);
    }
}
