/*
 * Dagger members injector for WorkoutHistoryActivity. It first runs the BaseActivity injector so
 * the inherited fields are filled, then stores a WorkoutHistoryAdapter from repositoryProvider and
 * a WorkoutHistoryPresenter from presenterProvider. Each call asks every provider again, so
 * whether two injections share objects depends on how those providers are bound. A null activity
 * throws before any injection, and the constructor asserts take effect only with Java assertions
 * enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter;

import javax.inject.Provider;

public final class WorkoutHistoryActivityMembersInjector implements MembersInjector<WorkoutHistoryActivity> {
    private final MembersInjector<BaseActivity> baseMembersInjector;
    private final Provider<WorkoutHistoryAdapter> repositoryProvider;
    private final Provider<WorkoutHistoryPresenter> presenterProvider;

    @Override
    public void injectMembers(WorkoutHistoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order follows the class hierarchy: superclass fields are filled before this
            // class's own.
            baseMembersInjector.injectMembers(instance);
            instance.adapter = repositoryProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<WorkoutHistoryActivity> create(MembersInjector<BaseActivity> baseMembersInjector,
            Provider<WorkoutHistoryAdapter> repositoryProvider,
            Provider<WorkoutHistoryPresenter> presenterProvider) {
        return new WorkoutHistoryActivityMembersInjector(
                baseMembersInjector, repositoryProvider, presenterProvider);
    }

    private WorkoutHistoryActivityMembersInjector(
            MembersInjector<BaseActivity> baseMembersInjector,
            Provider<WorkoutHistoryAdapter> repositoryProvider,
            Provider<WorkoutHistoryPresenter> presenterProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
}
