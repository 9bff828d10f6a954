/*
 * Sets an ActivityMapper's speed, distance and weight units from three providers. It first hands
 * the instance to the injector of a supertype, so inherited fields are filled before the mapper's
 * own. Instances come only from create(), which passes its four arguments to the private
 * constructor in the same order.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;

/**
 * Sets the fields of a ActivityMapper, after its supertype's.
 */
public final class ActivityMapper_MembersInjector implements MembersInjector<ActivityMapper> {
    /**
     * Typed as accepting any supertype of ActivityMapper, so an injector built for CursorMapper
     * can serve here.
     */
    private final MembersInjector<? super ActivityMapper> supertypeInjector;
    private final Provider<SpeedUnit> speedUnitProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;
    private final Provider<WeightUnit> weightUnitProvider;

    /**
     * Each assert checks one argument, and only when assertions are enabled.
     */
    private ActivityMapper_MembersInjector(MembersInjector<? super ActivityMapper> supertypeInjector, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert speedUnitProvider != null;
        this.speedUnitProvider = speedUnitProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert weightUnitProvider != null;
        this.weightUnitProvider = weightUnitProvider;
    }

    @Override
    public void injectMembers(ActivityMapper instance) {
        // A null target fails here with a clear message, before the supertype injector sees it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype goes first; the three unit fields are written only after it returns.
        supertypeInjector.injectMembers(instance);
        // Each provider is asked on every injection, so whether mappers share one unit object
        // depends on how that provider is bound.
        instance.speedUnit = speedUnitProvider.get();
        instance.distanceUnit = distanceUnitProvider.get();
        instance.weightUnit = weightUnitProvider.get();
    }

    public static MembersInjector<ActivityMapper> create(MembersInjector<? super ActivityMapper> supertypeInjector, Provider<SpeedUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider) {
        return new ActivityMapper_MembersInjector(supertypeInjector, speedUnitProvider, distanceUnitProvider, weightUnitProvider);
    }
}
