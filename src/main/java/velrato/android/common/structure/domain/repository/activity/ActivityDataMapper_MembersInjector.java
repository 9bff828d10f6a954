/*
 * Fills an ActivityDataMapper's fields from providers. injectMembers first runs the supertype
 * injector, which handles the fields declared above ActivityDataMapper, then sets activityMapper
 * and userProfile with one get() call on each provider. The constructor is private, so the static
 * create() is the only way to build one.
 */
package velrato.android.common.structure.domain.repository.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

/**
 * Sets the fields of a ActivityDataMapper, after its supertype's.
 */
public final class ActivityDataMapper_MembersInjector implements MembersInjector<ActivityDataMapper> {
    /**
     * Injector for the inherited fields. It runs before the class's own fields are set, so
     * injection goes superclass first.
     */
    private final MembersInjector<? super ActivityDataMapper> supertypeInjector;
    private final Provider<ActivityMapper> activityMapperProvider;
    private final Provider<UserProfile2> userProfileProvider;

    private ActivityDataMapper_MembersInjector(MembersInjector<? super ActivityDataMapper> supertypeInjector, Provider<ActivityMapper> activityMapperProvider, Provider<UserProfile2> userProfileProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert activityMapperProvider != null;
        this.activityMapperProvider = activityMapperProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void injectMembers(ActivityDataMapper instance) {
        // Rejecting null up front gives a clear message instead of a failure somewhere inside the
        // supertype injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The providers are asked again on every injection. Whether two mappers share one
        // ActivityMapper or UserProfile2 depends on how those providers are scoped, not on this
        // class.
        instance.activityMapper = activityMapperProvider.get();
        instance.userProfile = userProfileProvider.get();
    }

    public static MembersInjector<ActivityDataMapper> create(MembersInjector<? super ActivityDataMapper> supertypeInjector, Provider<ActivityMapper> activityMapperProvider, Provider<UserProfile2> userProfileProvider) {
        return new ActivityDataMapper_MembersInjector(supertypeInjector, activityMapperProvider, userProfileProvider);
    }
}
