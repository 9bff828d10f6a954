/*
 * Builds the dependency graph for the progress tracker screens from Dagger providers and members
 * injectors, then fills in four fragment types on request. The constructor reads a Builder once.
 * Values owned by the application-wide ApplicationComponent are exposed through small factories
 * that fetch them on each request. The rest come from local factories, constructor references and
 * the BaseProgressTrackerModule. Providers are chained so that later ones capture earlier ones,
 * which fixes the order of the assignments, and every inject method needs the constructor to have
 * finished.
 */
package velrato.android.virtuagym.di.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.di.application.ApplicationComponent;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideActivityFactory;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideContextFactory;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideFragmentActivityFactory;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverterInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget_Factory;
import velrato.android.common.structure.domain.model.bodymetric.ComponentInjector;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricsStore;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.domain.conversion.CentimeterConverter;
import velrato.android.common.structure.domain.conversion.KilometerConverter;
import velrato.android.common.structure.domain.conversion.UnitConverter;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncEvents_Factory;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ProgressTrackerListPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerDataProvider;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerDataProvider_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerDataProvider_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerTabs;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerTabs_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ListAdapterFactory;
import velrato.android.common.structure.presentation.progresstracker.view.list.ListAdapterMembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment_MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.di.module.ApplicationModule;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator_Factory;
import velrato.android.virtuagym.structure.presentation.navigation.NavigatorFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragmentMembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.ScreenTracker;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.ui.ExternalIntentLauncher;
import velrato.android.virtuagym.ui.ExternalIntentLauncherFactory;
import velrato.android.virtuagym.ui.ExternalIntentLauncherMembersInjector;

/**
 * One instance owns the whole graph. The providers wrapped in DoubleCheck hand the same object to
 * every fragment injected through that instance, so separate component instances never share those
 * objects.
 */
public final class ProgressTrackerComponent implements ProgressTrackerInjector {
    /**
     * Every field is assigned once in the constructor and later read only by the inject methods.
     * Field names often don't match the stored type, so go by the type parameter:
     * clubRepositoryProvider, for example, holds a WeightUnitSetting provider.
     */
    private Provider<SyncEvents> syncManager;
    private MembersInjector<SyncSubscribableFragment> syncSubscribableFragment;
    private MembersInjector<BaseProgressTrackerFragment> baseFragment;
    private Provider<UserProfile2> appSettingsProvider;
    private Provider<ColorProvider> dialogProvider;
    private Provider<ProgressTrackerTabs> tabsProvider;
    private Provider<Context> contextProvider;
    private Provider<SQLiteDatabase> databaseProvider;
    private Provider<BodyMetricDefinitionRepository> bodyMetricRepository;
    private Provider<WeightUnitSetting> clubRepositoryProvider;
    private Provider<LengthUnitSetting> clubSettingsProvider;
    private MembersInjector<BodyMetricConverter> metricRecordProvider;
    private Provider<BodyMetricConverter> metricRecordUseCase;
    private MembersInjector<BodyMetricTarget> progressRepositoryProvider;
    private Provider<BodyMetricTarget> progressRepository;
    private Provider<Preferences> unitsProvider;
    private Provider<BodyMetricsStore> workoutRepository;
    private Provider<BodyMetricSource> metricSourceProvider;
    private Provider<UnitsProvider> unitsListProvider;
    private Provider<FragmentActivity> resourcesProvider;
    private Provider<Context> activityContextProvider;
    private Provider<Activity> activityProvider;
    private Provider<Context> appContextProvider;
    private MembersInjector<ExternalIntentLauncher> navigatorProvider;
    private Provider<ExternalIntentLauncher> navigator;
    private MembersInjector<Navigator> workoutPresenterInjector;
    private Provider<Navigator> workoutPresenter;
    private MembersInjector<ProgressTrackerPresenter> progressTrackerChartsProvider;
    private Provider<BodyMetricDialogFactory> bodyMetricDialogProvider;
    private MembersInjector<BodyMetricCreator> metricCalculatorProvider;
    private Provider<BodyMetricCreator> metricCalculator;
    private Provider<PackageManager> systemPackageManagerProvider;
    private MembersInjector<ProgressTrackerDataProvider> neoHealthConnectionProvider;
    private Provider<ProgressTrackerDataProvider> progressTrackerDataProvider2;
    private Provider<WorkoutDataInteractor> progressTrackerPresenterFactory;
    private Provider<ProgressTrackerPresenter> progressTrackerPresenter;
    private MembersInjector<ProgressTrackerFragment> progressTrackerFragmentInjector;
    private MembersInjector<BaseProgressTrackerGraphFragment> baseGraphFragment;
    private Provider<ProgressTracker> timeFrameProvider;
    private MembersInjector<GraphDataInteractor> graphDataInteractorInjector;
    private Provider<GraphDataInteractor> graphDataInteractorProvider;
    private MembersInjector<ProgressTrackerListValueFormatter> bodyMetricFormatterInjector;
    private Provider<ProgressTrackerListValueFormatter> bodyMetricFormatterProvider;
    private MembersInjector<ProgressTrackerGraphPresenter> graphPresenterInjector;
    private Provider<ProgressTrackerGraphPresenter> graphPresenterProvider;
    private MembersInjector<ProgressTrackerGraphFragment> progressTrackerGraphFragmentInjector;
    private MembersInjector<BaseProgressTrackerListFragment> baseListFragment;
    private MembersInjector<ListDataInteractor> listDataInteractorInjector;
    private Provider<ListDataInteractor> listDataInteractorProvider;
    private MembersInjector<ProgressTrackerListPresenter> listPresenterInjector;
    private Provider<ProgressTrackerListPresenter> listPresenterProvider;
    private MembersInjector<ProgressTrackerListAdapter> progressTrackerListAdapter;
    private Provider<ProgressTrackerListAdapter> listAdapterProvider;
    private Provider<ScreenTracker> screenTrackerProvider;
    private MembersInjector<ProgressTrackerListFragment> progressTrackerListFragmentInjector;
    private MembersInjector<BodyCompositionFragment> bodyCompositionFragmentInjector;

    /**
     * Assignments run in dependency order, because each create call captures the provider fields
     * already set. Moving a line above one it reads passes null into that factory. For example,
     * calling BodyMetricConverter_Factory.create before BodyMetricConverterInjector.create would
     * give the factory a null injector.
     */
    public ProgressTrackerComponent(Builder builder) {
        // The assert only runs when assertions are enabled. Otherwise a null builder survives
        // until the first anonymous factory's field initializer reads builder.commonComponent,
        // which throws NullPointerException.
        assert builder != null;
        // Nothing is injected into SyncEvents after construction, hence the no-op injector. The
        // resulting provider is the sync dependency that the fragment injector below captures.
        this.syncManager = SyncEvents_Factory.create(MembersInjectors.<SyncEvents>noOp());
        // BaseFragment contributes no injected members, so its slot is a no-op. This injector is
        // reused for three base fragment types and for BodyCompositionFragment.
        this.syncSubscribableFragment = SyncSubscribableFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), syncManager);
        // The double cast through the raw MembersInjector type is needed because generics are
        // invariant. The compiler doesn't check it, so it only holds while
        // BaseProgressTrackerFragment stays a SyncSubscribableFragment subtype.
        this.baseFragment = (MembersInjector<BaseProgressTrackerFragment>) (MembersInjector) syncSubscribableFragment;
        // Each anonymous factory copies builder.commonComponent into its own field when it is
        // created, so changing the builder after construction has no effect. If commonComponent
        // was null, construction still succeeds and the failure appears on the first get().
        this.appSettingsProvider = new Factory<UserProfile2>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final UserProfile2 get() {
                // The component is asked again on every get(), so this provider caches nothing;
                // any caching is up to ApplicationComponent.
                UserProfile2 returnedValue = commonComponent.getUserSession();
                // The component method is treated as non-nullable, so a null fails here with a
                // clear message instead of being stored in an injected field.
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        this.dialogProvider = new Factory<ColorProvider>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final ColorProvider get() {
                // Fetched on each request, like the user session above. This provider is passed to
                // both the ProgressTrackerPresenter injector and the graph fragment injector.
                ColorProvider returnedValue = commonComponent.getColorProvider();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // The tabs factory takes no dependencies.
        this.tabsProvider = ProgressTrackerTabs_Factory.create();
        // scoped: the wrapped factory creates one instance that is reused
        this.contextProvider = dagger.internal.DoubleCheck.provider(BaseProgressTrackerModule_ProvideContextFactory.create(builder.baseProgressTrackerModule));
        this.databaseProvider = new Factory<SQLiteDatabase>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final SQLiteDatabase get() {
                SQLiteDatabase returnedValue = commonComponent.getDatabase();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // A constructor reference as Provider creates a new BodyMetricDefinitionRepository on
        // every get(). The converter, target, creator, dialog factory and both data interactors
        // therefore each receive their own repository object.
        this.bodyMetricRepository = BodyMetricDefinitionRepository::new;
        this.clubRepositoryProvider = new Factory<WeightUnitSetting>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final WeightUnitSetting get() {
                WeightUnitSetting returnedValue = commonComponent.getWeightUnitSetting();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        this.clubSettingsProvider = new Factory<LengthUnitSetting>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final LengthUnitSetting get() {
                LengthUnitSetting returnedValue = commonComponent.getLengthUnitSetting();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // The converter combines the weight and length unit settings, the three unit converters
        // and the body metric definition repository.
        this.metricRecordProvider = BodyMetricConverterInjector.create(this.clubRepositoryProvider, this.clubSettingsProvider, UnitConverter::new, CentimeterConverter::new, KilometerConverter::new, this.bodyMetricRepository);
        // The factory is given the injector built just above and uses it for each new converter.
        // Both the converter injector and the clubRepositoryProvider and clubSettingsProvider
        // fields must already be assigned.
        this.metricRecordUseCase = BodyMetricConverter_Factory.create(this.metricRecordProvider);
        // CursorMapper is the supertype slot and gets a no-op. BodyMetricTarget itself receives
        // the definition repository and the converter provider.
        this.progressRepositoryProvider = ComponentInjector.create(MembersInjectors.<CursorMapper>noOp(), this.bodyMetricRepository, this.metricRecordUseCase);
        this.progressRepository = BodyMetricTarget_Factory.create(progressRepositoryProvider);
        // Preferences are fetched from the common component on each get(), with the same null rule
        // as the other component-backed factories.
        this.unitsProvider = new Factory<Preferences>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final Preferences get() {
                Preferences returnedValue = commonComponent.getPreferences();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // Constructor references again: each of these three providers creates a fresh store,
        // source or units provider per request and caches nothing.
        this.workoutRepository = BodyMetricsStore::new;
        this.metricSourceProvider = BodyMetricSource::new;
        this.unitsListProvider = UnitsProvider::new;
        this.resourcesProvider = BaseProgressTrackerModule_ProvideFragmentActivityFactory.create(builder.baseProgressTrackerModule);
        // Returns getApplicationContext() from the common component. By contrast,
        // appContextProvider returns getContext() and contextProvider comes from the module.
        // Keep the three apart when rewiring, since
        // they can be different Context objects.
        this.activityContextProvider = new Factory<Context>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final Context get() {
                Context returnedValue = commonComponent.getApplicationContext();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // The module supplies the Activity. Only the Navigator injector uses it, together with the
        // user session and the launcher.
        this.activityProvider = BaseProgressTrackerModule_ProvideActivityFactory.create(builder.baseProgressTrackerModule);
        // This provider feeds the ExternalIntentLauncher injector, so the launcher gets the common
        // component's getContext() value, not the module's context.
        this.appContextProvider = new Factory<Context>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final Context get() {
                Context returnedValue = commonComponent.getContext();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // Two steps, as elsewhere in this file: first an injector holding the dependencies, then a
        // factory that is given that injector.
        this.navigatorProvider = ExternalIntentLauncherMembersInjector.create(appContextProvider);
        this.navigator = ExternalIntentLauncherFactory.create(navigatorProvider);
        // Requires activityProvider, appSettingsProvider and navigator to be assigned already; all
        // three are set above.
        this.workoutPresenterInjector = NavigatorFactory.create(activityProvider, appSettingsProvider, navigator);
        this.workoutPresenter = Navigator_Factory.create(workoutPresenterInjector);
        // The creator shares the converter provider with the dialog factory and the formatter. The
        // converter provider is not wrapped in DoubleCheck here.
        this.metricCalculatorProvider = BodyMetricCreatorInjector.create(this.metricRecordUseCase, this.appSettingsProvider, this.bodyMetricRepository);
        this.metricCalculator = BodyMetricCreator_Factory.create(metricCalculatorProvider);
        // This is the first use of the scoped contextProvider outside the module, so the dialog
        // factory and ProgressTracker receive the same Context object.
        this.bodyMetricDialogProvider = BodyMetricDialogFactory_Factory.create(contextProvider, workoutRepository, metricRecordUseCase, metricCalculator, bodyMetricRepository);
        // The presenter injector gets the store, the Navigator provider, the ColorProvider and the
        // dialog factory. ProgressTrackerPresenter_Factory below depends on it.
        this.progressTrackerChartsProvider = ProgressTrackerPresenter_MembersInjector.create(workoutRepository, workoutPresenter, dialogProvider, bodyMetricDialogProvider);
        this.systemPackageManagerProvider = new Factory<PackageManager>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final PackageManager get() {
                PackageManager returnedValue = commonComponent.getPackageManager();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // The data provider's injector only receives the UnitsProvider constructor reference, so
        // each injection gets a new UnitsProvider.
        this.neoHealthConnectionProvider = ProgressTrackerDataProvider_MembersInjector.create(this.unitsListProvider);
        this.progressTrackerDataProvider2 = ProgressTrackerDataProvider_Factory.create(neoHealthConnectionProvider);
        this.progressTrackerPresenterFactory = new Factory<WorkoutDataInteractor>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final WorkoutDataInteractor get() {
                WorkoutDataInteractor returnedValue = commonComponent.getWorkoutDataInteractor();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // Not wrapped in DoubleCheck here, unlike the list presenter.
        this.progressTrackerPresenter = ProgressTrackerPresenter_Factory.create(progressTrackerChartsProvider);
        // A new ScreenTracker per request, because a constructor reference is used.
        this.screenTrackerProvider = ScreenTracker::new;
        // Combines the cast base injector with the tabs, data provider, presenter and screen
        // tracker providers. Every provider it takes must be assigned above this line.
        this.progressTrackerFragmentInjector = ProgressTrackerFragmentMembersInjector.create(baseFragment, tabsProvider, progressTrackerDataProvider2, progressTrackerPresenter, screenTrackerProvider);
        // The same shared SyncSubscribableFragment injector is cast again. The cast only holds
        // while BaseProgressTrackerGraphFragment extends SyncSubscribableFragment.
        this.baseGraphFragment = (MembersInjector<BaseProgressTrackerGraphFragment>) (MembersInjector) syncSubscribableFragment;
        // Built from the scoped contextProvider, so the ProgressTracker values it supplies use the
        // single cached Context.
        this.timeFrameProvider = ProgressTracker_Factory.create(this.contextProvider);
        // The graph interactor combines the metric source, the definition repository, the
        // BodyMetricTarget provider and the ProgressTracker provider. The last two must already be
        // assigned.
        this.graphDataInteractorInjector = GraphDataInteractor_MembersInjector.create(this.metricSourceProvider, this.bodyMetricRepository, this.progressRepository, this.timeFrameProvider);
        this.graphDataInteractorProvider = GraphDataInteractor_Factory.create(graphDataInteractorInjector);
        // One formatter provider is shared by the graph presenter, the list adapter and
        // BodyCompositionFragment, so changing it affects all three screens.
        this.bodyMetricFormatterInjector = ProgressTrackerListValueFormatter_MembersInjector.create(this.metricRecordUseCase);
        this.bodyMetricFormatterProvider = ProgressTrackerListValueFormatter_Factory.create(bodyMetricFormatterInjector);
        // The graph presenter gets data from the interactor provider and formats values with the
        // shared formatter.
        this.graphPresenterInjector = ProgressTrackerGraphPresenter_MembersInjector.create(graphDataInteractorProvider, bodyMetricFormatterProvider);
        this.graphPresenterProvider = ProgressTrackerGraphPresenter_Factory.create(graphPresenterInjector);
        // The ColorProvider goes to the graph fragment directly, besides reaching
        // ProgressTrackerPresenter.
        this.progressTrackerGraphFragmentInjector = ProgressTrackerGraphFragmentMembersInjector.create(baseGraphFragment, graphPresenterProvider, dialogProvider);
        // The third reuse of the same injector through an unchecked raw cast; the same subtype
        // rule applies.
        this.baseListFragment = (MembersInjector<BaseProgressTrackerListFragment>) (MembersInjector) syncSubscribableFragment;
        // The list interactor receives only the metric source and the definition repository,
        // without the target or the time frame used by the graph side.
        this.listDataInteractorInjector = ListDataInteractor_MembersInjector.create(this.metricSourceProvider, this.bodyMetricRepository);
        this.listDataInteractorProvider = ListDataInteractor_Factory.create(listDataInteractorInjector);
        this.listPresenterInjector = ProgressTrackerListPresenter_MembersInjector.create(listDataInteractorProvider);
        // DoubleCheck caches the first presenter built. For example, two
        // ProgressTrackerListFragments injected through one component receive the same
        // ProgressTrackerListPresenter, while the adapter provider below is not wrapped.
        this.listPresenterProvider = dagger.internal.DoubleCheck.provider(ProgressTrackerListPresenter_Factory.create(listPresenterInjector));
        // The RecyclerView.Adapter supertype slot is a no-op. The date formatter factory is
        // created inline because nothing else in this component uses it.
        this.progressTrackerListAdapter = ListAdapterMembersInjector.create(MembersInjectors.<RecyclerView.Adapter<RecyclerView.ViewHolder>>noOp(), bodyMetricFormatterProvider, DateFormatter_Factory.create());
        this.listAdapterProvider = ListAdapterFactory.create(progressTrackerListAdapter);
        // Combines the cast base injector with the cached presenter provider and the adapter
        // provider.
        this.progressTrackerListFragmentInjector = ProgressTrackerListFragmentMembersInjector.create(baseListFragment, listPresenterProvider, listAdapterProvider);
        // Takes syncSubscribableFragment without a cast, followed by the units, metric source and
        // formatter providers.
        this.bodyCompositionFragmentInjector = BodyCompositionFragment_MembersInjector.create(syncSubscribableFragment, unitsListProvider, metricSourceProvider, bodyMetricFormatterProvider);
    }

    /**
     * The Builder constructor is private, so this is the only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has no setters and no build method: the caller assigns the public fields and then passes the
     * Builder to the component constructor.
     */
    public static final class Builder {

        /**
         * Read during construction by the context, fragment activity and activity factories, so it
         * must be set before the constructor runs.
         */
        public BaseProgressTrackerModule baseProgressTrackerModule;

        public ApplicationModule applicationModule;

        /**
         * Each component-backed factory captures this reference once at construction, and it is
         * dereferenced on every get().
         */
        public ApplicationComponent commonComponent;

        /**
         * A private constructor keeps creation going through builder().
         */
        private Builder() {
        }
    }

    /**
     * Runs the prebuilt injector on the given fragment. Each call fills its fields again from the
     * providers, so cached providers give back the same objects as before.
     */
    @Override
    public final void inject(ProgressTrackerFragment component) {
        this.progressTrackerFragmentInjector.injectMembers(component);
    }

    /**
     * Fills in the base sync dependency, the graph presenter and the ColorProvider from the
     * providers built in the constructor.
     */
    @Override
    public final void inject(ProgressTrackerGraphFragment component) {
        this.progressTrackerGraphFragmentInjector.injectMembers(component);
    }

    /**
     * Injected list fragments share one cached presenter per component instance, because that
     * provider is DoubleCheck-wrapped.
     */
    @Override
    public final void inject(ProgressTrackerListFragment component) {
        this.progressTrackerListFragmentInjector.injectMembers(component);
    }

    /**
     * Uses the injector that starts from the uncast SyncSubscribableFragment injector and adds the
     * units, metric source and formatter providers.
     */
    @Override
    public final void inject(BodyCompositionFragment component) {
        this.bodyCompositionFragmentInjector.injectMembers(component);
    }

}
