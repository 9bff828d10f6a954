/*
 * Fills the injected fields of a PlanDefinitionInsert, which is injected as a DatabaseWriter of
 * WorkoutPlan. The writer-level injector runs first for inherited fields, then repository and
 * settings are read from their providers and assigned directly to the instance's fields.
 */
package velrato.android.common.structure.domain.plan.injection;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.DatabaseWriter;
import velrato.android.common.structure.domain.repository.workoutplan.WorkoutPlanRepository;
import velrato.android.common.structure.domain.model.holder.WorkoutPlan;
import velrato.android.common.AppConfig.Settings;

import javax.inject.Provider;

public final class PlanDefinitionInjector implements MembersInjector<PlanDefinitionInsert> {

    private final MembersInjector<DatabaseWriter<WorkoutPlan>> entityInjector;
    private final Provider<WorkoutPlanRepository> repository;
    private final Provider<Settings> settings;

    @Override
    public void injectMembers(PlanDefinitionInsert instance) {
        // A null target throws before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            entityInjector.injectMembers(instance);
            // Each provider is queried once per injection, in a fixed order: repository first,
            // then settings.
            instance.repository = repository.get();
            instance.settings = settings.get();
        }
    }

    private PlanDefinitionInjector(MembersInjector<DatabaseWriter<WorkoutPlan>> entityInjector, Provider<WorkoutPlanRepository> repository, Provider<Settings> settings) {
        // Null arguments are only caught here when Java assertions are enabled.
        assert (entityInjector != null);
        this.entityInjector = entityInjector;
        assert (repository != null);
        this.repository = repository;
        assert (settings != null);
        this.settings = settings;

    }

    /**
     * Static entry point used in place of the private constructor; it stores the three
     * collaborators without calling them.
     */
    public static MembersInjector<PlanDefinitionInsert> create(MembersInjector<DatabaseWriter<WorkoutPlan>> entityInjector, Provider<WorkoutPlanRepository> repository,
                                                             Provider<Settings> settings) {
        return new PlanDefinitionInjector(entityInjector, repository, settings);
    }


}
