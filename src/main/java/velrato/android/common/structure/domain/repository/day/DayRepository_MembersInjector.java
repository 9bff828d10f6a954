/*
 * Sets DayRepository.dayDataMapper from a provider. DayRepository has no supertype injector, so
 * injectMembers only checks for null and then assigns the single field.
 */
package velrato.android.common.structure.domain.repository.day;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fields of a DayRepository.
 */
public final class DayRepository_MembersInjector implements MembersInjector<DayRepository> {
    private final Provider<DayDataMapper> dayDataMapperProvider;

    private DayRepository_MembersInjector(Provider<DayDataMapper> dayDataMapperProvider) {
        assert dayDataMapperProvider != null;
        this.dayDataMapperProvider = dayDataMapperProvider;
    }

    @Override
    public void injectMembers(DayRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If this provider is a DayDataMapper_Factory, each call builds a new mapper, so each
        // repository gets its own.
        instance.dayDataMapper = dayDataMapperProvider.get();
    }

    public static MembersInjector<DayRepository> create(Provider<DayDataMapper> dayDataMapperProvider) {
        return new DayRepository_MembersInjector(dayDataMapperProvider);
    }
}
