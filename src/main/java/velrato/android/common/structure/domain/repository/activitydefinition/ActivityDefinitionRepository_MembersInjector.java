/*
 * Injects an ActivityDefinitionRepository in two steps. The supertype injector first handles the
 * superclass's fields, then activityDefinitionMapper is taken from its provider. Both dependencies
 * are fixed at create() and kept for the injector's lifetime.
 */
package velrato.android.common.structure.domain.repository.activitydefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;

/**
 * Sets the fields of a ActivityDefinitionRepository, after its supertype's.
 */
public final class ActivityDefinitionRepository_MembersInjector implements MembersInjector<ActivityDefinitionRepository> {
    private final MembersInjector<? super ActivityDefinitionRepository> supertypeInjector;
    private final Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider;

    /**
     * Each assert holds only when assertions are enabled. Without them, a null argument is stored
     * and surfaces as a NullPointerException on the first injectMembers call.
     */
    private ActivityDefinitionRepository_MembersInjector(MembersInjector<? super ActivityDefinitionRepository> supertypeInjector, Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert activityDefinitionMapperProvider != null;
        this.activityDefinitionMapperProvider = activityDefinitionMapperProvider;
    }

    @Override
    public void injectMembers(ActivityDefinitionRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so the superclass's injection is complete before the
        // subclass field is assigned.
        supertypeInjector.injectMembers(instance);
        instance.activityDefinitionMapper = activityDefinitionMapperProvider.get();
    }

    public static MembersInjector<ActivityDefinitionRepository> create(MembersInjector<? super ActivityDefinitionRepository> supertypeInjector, Provider<ActivityDefinitionMapper> activityDefinitionMapperProvider) {
        return new ActivityDefinitionRepository_MembersInjector(supertypeInjector, activityDefinitionMapperProvider);
    }
}
