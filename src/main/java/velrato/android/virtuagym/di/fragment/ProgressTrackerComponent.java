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
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.di.application.ApplicationComponent;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideActivityFactory;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideContextFactory;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideFragmentActivityFactory;
import velrato.android.common.structure.di.module.BaseProgressTrackerModule_ProvideGraphFormatterFactory;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.common.WorkoutDataInteractor;
import velrato.android.common.structure.domain.format.DateFormatter_Factory;
import velrato.android.common.structure.domain.format.LengthFormatter_Factory;
import velrato.android.common.structure.domain.format.NumberFormatter_Factory;
import velrato.android.common.structure.domain.format.WeightFormatter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricTarget_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.Club_Factory;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricRepository;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricRepository_Factory;
import velrato.android.common.structure.domain.storage.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.common.structure.domain.storage.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncEvents_Factory;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerData;
import velrato.android.common.structure.presentation.progresstracker.model.BaseProgressTrackerData_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricListSorter_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.BodyMetricSorter_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.ProgressStats;
import velrato.android.common.structure.presentation.progresstracker.model.ProgressStats_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.ProgressStats_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.DefaultGraphFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.graph.DefaultGraphFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.DefaultGraphFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor_Factory;
import velrato.android.common.structure.presentation.progresstracker.model.list.ListDataInteractor_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.BaseProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.ChartLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ChartLabelFormatter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.ChartLabelFormatter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateRangeHelper_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartAxisFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartAxisFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartAxisFactory_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.GraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.GraphPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.GraphPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.LineChartDataFactory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.LineChartDataFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.LineChartDataFactory_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ListPresenter;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ListPresenter_Factory;
import velrato.android.common.structure.presentation.progresstracker.presenter.list.ListPresenter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerAdapter_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerAdapter_MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerViewHelper;
import velrato.android.common.structure.presentation.progresstracker.view.ProgressTrackerViewHelper_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BaseProgressTrackerListFragment;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricListAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricListAdapter_Factory;
import velrato.android.common.structure.presentation.progresstracker.view.list.BodyMetricListAdapter_MembersInjector;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment_MembersInjector;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.di.module.ApplicationModule;
import velrato.android.virtuagym.structure.data.local.storage.LocalStorage;
import velrato.android.virtuagym.structure.data.local.storage.LocalStorage_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.tracker.data.ProgressTrackerDataProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.tracker.data.ProgressTrackerDataProvider_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.tracker.data.ProgressTrackerDataProvider_MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator_Factory;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.ProgressTrackerData;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.ProgressTrackerData_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.ProgressTrackerData_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BaseBodyCompositionItemFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BaseBodyCompositionItemFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionDataInteractor;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionDataInteractor_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionDataInteractor_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionItemFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionItemFactory_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionItemFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyCompositionItemSorter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionChartItemFactory_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionChartItemFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionItemBindings;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionPresenter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionPresenter_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.bodycomposition.BodyCompositionPresenter_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerDialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerDialogFactory_Factory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerDialogFactory_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressTrackerGraphFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.list.ProgressTrackerListFragment_MembersInjector;
import velrato.android.virtuagym.structure.presentation.widget.tab.TabHelper_Factory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.ui.Navigator_Factory;
import velrato.android.virtuagym.ui.Navigator_MembersInjector;

/**
 * Object graph for the progress tracker screens: the main, graph, list and body composition
 * fragments. App-wide values come from CommonComponent. Context, Activity, FragmentActivity and
 * the graph formatter come from BaseProgressTrackerModule. Read each field by its declared type,
 * since the type, not the field name, says what it provides.
 */
public final class ProgressTrackerComponent implements ProgressTrackerInjector {
    /**
     * Initialised at declaration, before the constructor body runs, so the constructor can assign
     * its chart item factory injector and provider straight into it. Those two bindings are
     * reached only through this object.
     */
    private final BodyCompositionItemBindings chartItemBindings = new BodyCompositionItemBindings();
    private Provider<SyncEvents> syncManager;
    private MembersInjector<SyncSubscribableFragment> syncSubscribableFragment;
    private MembersInjector<BaseProgressTrackerFragment> baseFragment;
    private Provider<UserProfile2> appSettingsProvider;
    private Provider<ColorProvider> dialogProvider;
    private MembersInjector<ProgressTrackerAdapter> adapterProvider;
    private Provider<ProgressTrackerAdapter> listenerProvider;
    private Provider<ProgressTrackerViewHelper> viewHelperProvider;
    private Provider<Context> contextProvider;
    private Provider<SQLiteDatabase> databaseProvider;
    private MembersInjector<BodyMetricDefinitionRepository> bodyMetricDaoProvider;
    private Provider<BodyMetricDefinitionRepository> bodyMetricRepository;
    private Provider<WeightUnitSetting> clubRepositoryProvider;
    private Provider<LengthUnitSetting> clubSettingsProvider;
    private MembersInjector<BodyMetricConverter> metricRecordProvider;
    private Provider<BodyMetricConverter> metricRecordUseCase;
    private MembersInjector<BodyMetricTarget> progressRepositoryProvider;
    private Provider<BodyMetricTarget> progressRepository;
    private Provider<Preferences> unitsProvider;
    private Provider<UserDetails> userSettingsRepository;
    private MembersInjector<BodyMetricRepository> workoutRepositoryProvider;
    private Provider<BodyMetricRepository> workoutRepository;
    private MembersInjector<BodyMetricDialogFactory> progressTrackerPresenterProvider;
    private Provider<FragmentActivity> resourcesProvider;
    private MembersInjector<ProgressTrackerDialogFactory> progressTrackerViewProvider;
    private Provider<ProgressTrackerDialogFactory> progressTrackerViewBinderProvider;
    private Provider<Context> activityContextProvider;
    private Provider<LocalStorage> neoHealthConnectionProvider3;
    private Provider<Club> clubProvider;
    private Provider<Activity> activityProvider;
    private Provider<Context> appContextProvider;
    private MembersInjector<Navigator> navigatorProvider;
    private Provider<Navigator> navigator;
    private MembersInjector<ActivityNavigator> workoutPresenterInjector;
    private Provider<ActivityNavigator> workoutPresenter;
    private MembersInjector<ProgressTrackerPresenter> progressTrackerChartsProvider;
    private Provider<BodyMetricDialogFactory> bodyMetricDialogProvider;
    private MembersInjector<BodyMetricCreator> metricCalculatorProvider;
    private Provider<BodyMetricCreator> metricCalculator;
    private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDataSourceProvider;
    private Provider<BodyMetricDefinitionDataMapper> bodyMetricDataSource;
    private MembersInjector<ProgressStats> progressStatsProvider;
    private Provider<ProgressStats> progressFormatterProvider;
    private MembersInjector<BaseProgressTrackerData> packageManagerProvider;
    private Provider<PackageManager> systemPackageManagerProvider;
    private MembersInjector<ProgressTrackerDataProvider> neoHealthConnectionProvider;
    private Provider<ProgressTrackerDataProvider> progressTrackerDataProvider2;
    private MembersInjector<ProgressTrackerData> progressTrackerData;
    private Provider<ProgressTrackerData> sessionProvider;
    private Provider<WorkoutDataInteractor> progressTrackerPresenterFactory;
    private Provider<ProgressTrackerPresenter> progressTrackerPresenter;
    private MembersInjector<ProgressTrackerFragment> progressTrackerFragmentInjector;
    private MembersInjector<BaseProgressTrackerGraphFragment> baseGraphFragment;
    private MembersInjector<BodyMetricDataMapper> workoutRepositoryProvider2;
    private Provider<BodyMetricDataMapper> workoutRepositoryProvider3;
    private MembersInjector<DefaultGraphFormatter> graphFormatterInjector;
    private Provider<DefaultGraphFormatter> defaultGraphFormatterProvider;
    private Provider<GraphFormatter> graphFormatterProvider;
    private MembersInjector<GraphDataInteractor> graphDataInteractorInjector;
    private Provider<GraphDataInteractor> graphDataInteractorProvider;
    private MembersInjector<ChartLabelFormatter> chartLabelFormatterInjector;
    private Provider<ChartLabelFormatter> chartLabelFormatterProvider;
    private MembersInjector<BodyMetricFormatter> bodyMetricFormatterInjector;
    private Provider<BodyMetricFormatter> bodyMetricFormatterProvider;
    private MembersInjector<LineChartDataFactory> lineChartDataFactoryInjector;
    private Provider<LineChartDataFactory> lineChartDataFactoryProvider;
    private MembersInjector<ChartAxisFactory> chartAxisFactoryInjector;
    private Provider<ChartAxisFactory> chartAxisFactoryProvider;
    private MembersInjector<GraphPresenter> graphPresenterInjector;
    private Provider<GraphPresenter> graphPresenterProvider;
    private MembersInjector<ProgressTrackerGraphFragment> progressTrackerGraphFragmentInjector;
    private MembersInjector<BaseProgressTrackerListFragment> baseListFragment;
    private MembersInjector<ListDataInteractor> listDataInteractorInjector;
    private Provider<ListDataInteractor> listDataInteractorProvider;
    private MembersInjector<ListPresenter> listPresenterInjector;
    private Provider<ListPresenter> listPresenterProvider;
    private MembersInjector<BodyMetricListAdapter> progressTrackerListAdapter;
    private Provider<BodyMetricListAdapter> listAdapterProvider;
    private MembersInjector<ProgressTrackerListFragment> progressTrackerListFragmentInjector;
    private MembersInjector<BodyCompositionDataInteractor> bodyCompositionDataInteractorInjector;
    private Provider<BodyCompositionDataInteractor> bodyCompositionDataInteractorProvider;
    private MembersInjector<BaseBodyCompositionItemFactory> baseItemFactoryInjector;
    private MembersInjector<BodyCompositionItemFactory> itemFactoryInjector;
    private Provider<BodyCompositionItemFactory> itemFactoryProvider;
    private MembersInjector<BodyCompositionPresenter> bodyCompositionPresenterInjector;
    private Provider<BodyCompositionPresenter> bodyCompositionPresenterProvider;
    private MembersInjector<BodyCompositionFragment> bodyCompositionFragmentInjector;

    /**
     * Every field is assigned exactly once here, and each provider has to be assigned before any
     * later statement passes it on. A field read before its assignment is still null and would be
     * captured as null, so a statement can only move if every dependency stays above its first
     * use. The anonymous factories call commonComponent only inside get(), so a missing value
     * there shows up during injection, not while this constructor runs.
     */
    public ProgressTrackerComponent(Builder builder) {
        assert builder != null;
        // MembersInjectors.noOp() is passed wherever a supertype has nothing to inject. This
        // SyncEvents provider is shared by every fragment injected through
        // syncSubscribableFragment.
        this.syncManager = SyncEvents_Factory.create(MembersInjectors.<SyncEvents>noOp());
        this.syncSubscribableFragment = SyncSubscribableFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), syncManager);
        // The detour through the raw MembersInjector type is needed because Java rejects a direct
        // cast between MembersInjector types with different type arguments. The same injector
        // object also serves the graph and list base fragments below. It only sets the members
        // that SyncSubscribableFragment and its supertypes declare.
        this.baseFragment = (MembersInjector<BaseProgressTrackerFragment>) (MembersInjector) syncSubscribableFragment;
        // Copies builder.commonComponent into its own field when this object is created, so
        // assigning another commonComponent on the builder afterwards has no effect. A null
        // commonComponent is not caught here; get() then fails with a NullPointerException at the
        // method call. A null result from getUserSession() becomes a NullPointerException with a
        // message instead of being handed to the injected object. Every CommonComponent lookup
        // below follows the same pattern.
        this.appSettingsProvider = new Factory<UserProfile2>() {
            private final ApplicationComponent commonComponent = builder.commonComponent;

            @Override
            public final UserProfile2 get() {
                UserProfile2 returnedValue = commonComponent.getUserSession();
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
                ColorProvider returnedValue = commonComponent.getColorProvider();
                if (returnedValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnedValue;
            }
        };
        // The adapter's members come from the user session and ColorProvider providers.
        // listenerProvider then creates ProgressTrackerAdapter instances through this injector.
        this.adapterProvider = ProgressTrackerAdapter_MembersInjector.create(MembersInjectors.<RecyclerView.Adapter<ProgressTrackerAdapter.ViewHolder>>noOp(), this.appSettingsProvider, dialogProvider);
        this.listenerProvider = ProgressTrackerAdapter_Factory.create(adapterProvider);
        this.viewHelperProvider = ProgressTrackerViewHelper_Factory.create(MembersInjectors.<ProgressTrackerViewHelper>noOp());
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
        this.bodyMetricDaoProvider = BodyMetricDefinitionRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), BodyMetricDefinitionMapper_Factory.create());
        this.bodyMetricRepository = BodyMetricDefinitionRepository_Factory.create(this.bodyMetricDaoProvider);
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
        // The converter combines the weight and length unit settings, three formatter factories
        // and the body metric definition repository.
        this.metricRecordProvider = BodyMetricConverter_MembersInjector.create(this.clubRepositoryProvider, this.clubSettingsProvider, WeightFormatter_Factory.create(), LengthFormatter_Factory.create(), NumberFormatter_Factory.create(), this.bodyMetricRepository);
        this.metricRecordUseCase = BodyMetricConverter_Factory.create(this.metricRecordProvider);
        // BodyMetricTarget depends on both the definition repository and the converter, so it must
        // follow both.
        this.progressRepositoryProvider = BodyMetricTarget_MembersInjector.create(MembersInjectors.<CursorMapper>noOp(), this.bodyMetricRepository, this.metricRecordUseCase);
        this.progressRepository = BodyMetricTarget_Factory.create(progressRepositoryProvider);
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
        // UserDetails is built from the user session and Preferences. It is the most widely shared
        // provider in this graph, so changing it affects nearly every screen here.
        this.userSettingsRepository = UserDetails_Factory.create(this.appSettingsProvider, this.unitsProvider);
        // Needs the database, BodyMetricTarget and UserDetails providers, all assigned above.
        // Moving this statement higher would capture null for them.
        this.workoutRepositoryProvider = BodyMetricRepository_MembersInjector.create(MembersInjectors.<Repository>noOp(), this.databaseProvider, this.progressRepository, this.userSettingsRepository);
        this.workoutRepository = BodyMetricRepository_Factory.create(this.workoutRepositoryProvider);
        this.progressTrackerPresenterProvider = BodyMetricDialogFactory_MembersInjector.create(this.contextProvider, this.dialogProvider, this.workoutRepository, this.metricRecordUseCase);
        this.resourcesProvider = BaseProgressTrackerModule_ProvideFragmentActivityFactory.create(builder.baseProgressTrackerModule);
        this.progressTrackerViewProvider = ProgressTrackerDialogFactory_MembersInjector.create(progressTrackerPresenterProvider, resourcesProvider);
        this.progressTrackerViewBinderProvider = ProgressTrackerDialogFactory_Factory.create(progressTrackerViewProvider);
        // Returns getApplicationContext() from the common component. By contrast,
        // appContextProvider returns getContext() and contextProvider comes from the module.
        // LocalStorage and Club are built from this one. Keep the three apart when rewiring, since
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
        this.neoHealthConnectionProvider3 = LocalStorage_Factory.create(activityContextProvider);
        this.clubProvider = Club_Factory.create(activityContextProvider);
        // Activity comes straight from the module factory, without the wrapping used for
        // contextProvider.
        this.activityProvider = BaseProgressTrackerModule_ProvideActivityFactory.create(builder.baseProgressTrackerModule);
        // Returns commonComponent.getContext(); in this graph only Navigator takes its Context
        // from here.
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
        this.navigatorProvider = Navigator_MembersInjector.create(appContextProvider);
        this.navigator = Navigator_Factory.create(navigatorProvider);
        this.workoutPresenterInjector = ActivityNavigator_MembersInjector.create(activityProvider, userSettingsRepository, navigator);
        this.workoutPresenter = ActivityNavigator_Factory.create(workoutPresenterInjector);
        // Besides the dialog factory, LocalStorage and Club, the presenter's members include the
        // ActivityNavigator provider. That provider is itself built from the module Activity,
        // UserDetails and Navigator.
        this.progressTrackerChartsProvider = ProgressTrackerPresenter_MembersInjector.create(MembersInjectors.<BaseProgressTrackerPresenter>noOp(), progressTrackerViewBinderProvider, neoHealthConnectionProvider3, clubProvider, workoutPresenter, userSettingsRepository);
        this.bodyMetricDialogProvider = BodyMetricDialogFactory_Factory.create(progressTrackerPresenterProvider);
        this.metricCalculatorProvider = BodyMetricCreator_MembersInjector.create(this.metricRecordUseCase, this.userSettingsRepository, this.bodyMetricRepository);
        this.metricCalculator = BodyMetricCreator_Factory.create(metricCalculatorProvider);
        // BodyMetricDefinitionMapper_Factory.create() is called a second time here, so this data
        // mapper gets its own factory object rather than the one given to the definition
        // repository.
        this.bodyMetricDataSourceProvider = BodyMetricDefinitionDataMapper_MembersInjector.create(this.databaseProvider, BodyMetricDefinitionMapper_Factory.create());
        this.bodyMetricDataSource = BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDataSourceProvider);
        this.progressStatsProvider = ProgressStats_MembersInjector.create(bodyMetricDataSource, this.bodyMetricRepository, this.userSettingsRepository);
        // Wrapped the same way as contextProvider. BaseProgressTrackerData, GraphDataInteractor
        // and ListDataInteractor all read ProgressStats through this one field.
        this.progressFormatterProvider = dagger.internal.DoubleCheck.provider(ProgressStats_Factory.create(progressStatsProvider));
        // Only an injector for BaseProgressTrackerData members, not a provider. It is handed to
        // ProgressTrackerData_MembersInjector so that ProgressTrackerData receives these members
        // as well as its own.
        this.packageManagerProvider = BaseProgressTrackerData_MembersInjector.create(this.workoutRepository, this.metricCalculator, bodyMetricDataSource, progressFormatterProvider, BodyMetricSorter_Factory.create(), this.userSettingsRepository);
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
        // ProgressTrackerDataProvider gets the same Club, UserDetails and Preferences providers
        // used elsewhere, plus the PackageManager from the common component. Its provider feeds
        // both ProgressTrackerData and BodyCompositionPresenter.
        this.neoHealthConnectionProvider = ProgressTrackerDataProvider_MembersInjector.create(MembersInjectors.<NeoHealthConnection>noOp(), clubProvider, this.systemPackageManagerProvider, this.userSettingsRepository, this.unitsProvider);
        this.progressTrackerDataProvider2 = ProgressTrackerDataProvider_Factory.create(neoHealthConnectionProvider);
        this.progressTrackerData = ProgressTrackerData_MembersInjector.create(packageManagerProvider, progressTrackerDataProvider2);
        this.sessionProvider = ProgressTrackerData_Factory.create(progressTrackerData);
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
        // Takes the members injector built earlier plus the dialog factory, converter, tracker
        // data, workout data and ColorProvider providers. All of them must already be assigned at
        // this point.
        this.progressTrackerPresenter = ProgressTrackerPresenter_Factory.create(progressTrackerChartsProvider, bodyMetricDialogProvider, metricRecordUseCase, sessionProvider, progressTrackerPresenterFactory, dialogProvider);
        // The base fragment members come from baseFragment, followed by the adapter, view helper,
        // presenter and a fresh TabHelper factory.
        this.progressTrackerFragmentInjector = ProgressTrackerFragment_MembersInjector.create(baseFragment, listenerProvider, viewHelperProvider, progressTrackerPresenter, TabHelper_Factory.create());
        this.baseGraphFragment = (MembersInjector<BaseProgressTrackerGraphFragment>) (MembersInjector) syncSubscribableFragment;
        // Uses the same database, BodyMetricTarget and UserDetails providers as
        // BodyMetricRepository, so both read through identical inputs.
        this.workoutRepositoryProvider2 = BodyMetricDataMapper_MembersInjector.create(MembersInjectors.<DataMapper>noOp(), this.databaseProvider, this.progressRepository, this.userSettingsRepository);
        this.workoutRepositoryProvider3 = BodyMetricDataMapper_Factory.create(workoutRepositoryProvider2);
        this.graphFormatterInjector = DefaultGraphFormatter_MembersInjector.create(this.contextProvider, this.unitsProvider);
        this.defaultGraphFormatterProvider = DefaultGraphFormatter_Factory.create(graphFormatterInjector);
        // The module receives the DefaultGraphFormatter provider and returns the GraphFormatter
        // provider that GraphDataInteractor uses. Which formatter the graph gets is therefore
        // decided in BaseProgressTrackerModule, not here.
        this.graphFormatterProvider = BaseProgressTrackerModule_ProvideGraphFormatterFactory.create(builder.baseProgressTrackerModule, defaultGraphFormatterProvider);
        this.graphDataInteractorInjector = GraphDataInteractor_MembersInjector.create(this.workoutRepositoryProvider3, this.progressRepository, this.workoutRepository, this.metricRecordUseCase, this.progressFormatterProvider, graphFormatterProvider, this.appSettingsProvider);
        this.graphDataInteractorProvider = GraphDataInteractor_Factory.create(graphDataInteractorInjector);
        this.chartLabelFormatterInjector = ChartLabelFormatter_MembersInjector.create(DateFormatter_Factory.create(), this.unitsProvider);
        this.chartLabelFormatterProvider = ChartLabelFormatter_Factory.create(chartLabelFormatterInjector);
        this.bodyMetricFormatterInjector = BodyMetricFormatter_MembersInjector.create(chartLabelFormatterProvider, this.metricRecordUseCase);
        this.bodyMetricFormatterProvider = BodyMetricFormatter_Factory.create(bodyMetricFormatterInjector);
        this.lineChartDataFactoryInjector = LineChartDataFactory_MembersInjector.create(chartLabelFormatterProvider);
        this.lineChartDataFactoryProvider = LineChartDataFactory_Factory.create(lineChartDataFactoryInjector);
        this.chartAxisFactoryInjector = ChartAxisFactory_MembersInjector.create(chartLabelFormatterProvider);
        this.chartAxisFactoryProvider = ChartAxisFactory_Factory.create(chartAxisFactoryInjector);
        this.graphPresenterInjector = GraphPresenter_MembersInjector.create(graphDataInteractorProvider, bodyMetricFormatterProvider, lineChartDataFactoryProvider, chartAxisFactoryProvider, DateRangeHelper_Factory.create());
        this.graphPresenterProvider = GraphPresenter_Factory.create(graphPresenterInjector);
        this.progressTrackerGraphFragmentInjector = ProgressTrackerGraphFragment_MembersInjector.create(baseGraphFragment, graphPresenterProvider, dialogProvider);
        this.baseListFragment = (MembersInjector<BaseProgressTrackerListFragment>) (MembersInjector) syncSubscribableFragment;
        // Takes the same BodyMetricDataMapper, BodyMetricRepository and ProgressStats providers as
        // the graph interactor, but its own list sorter.
        this.listDataInteractorInjector = ListDataInteractor_MembersInjector.create(this.workoutRepositoryProvider3, this.workoutRepository, this.progressFormatterProvider, BodyMetricListSorter_Factory.create(), this.appSettingsProvider);
        this.listDataInteractorProvider = ListDataInteractor_Factory.create(listDataInteractorInjector);
        this.listPresenterInjector = ListPresenter_MembersInjector.create(listDataInteractorProvider);
        // Wrapped the same way as contextProvider; every ProgressTrackerListFragment injected by
        // this component takes its ListPresenter from this field.
        this.listPresenterProvider = dagger.internal.DoubleCheck.provider(ListPresenter_Factory.create(listPresenterInjector));
        this.progressTrackerListAdapter = BodyMetricListAdapter_MembersInjector.create(MembersInjectors.<RecyclerView.Adapter<RecyclerView.ViewHolder>>noOp(), bodyMetricFormatterProvider, DateRangeHelper_Factory.create());
        this.listAdapterProvider = BodyMetricListAdapter_Factory.create(progressTrackerListAdapter);
        this.progressTrackerListFragmentInjector = ProgressTrackerListFragment_MembersInjector.create(baseListFragment, listPresenterProvider, listAdapterProvider);
        this.bodyCompositionDataInteractorInjector = BodyCompositionDataInteractor_MembersInjector.create(workoutRepositoryProvider3, this.bodyMetricRepository, this.metricRecordUseCase);
        this.bodyCompositionDataInteractorProvider = BodyCompositionDataInteractor_Factory.create(bodyCompositionDataInteractorInjector);
        this.baseItemFactoryInjector = BaseBodyCompositionItemFactory_MembersInjector.create(this.contextProvider);
        // Builds on baseItemFactoryInjector, the same base injector BodyCompositionItemFactory
        // uses below. Both factories therefore get their base Context member from contextProvider.
        this.chartItemBindings.chartItemFactoryInjector = BodyCompositionChartItemFactory_MembersInjector.create(baseItemFactoryInjector, this.metricRecordUseCase, this.bodyMetricRepository);
        this.chartItemBindings.chartItemFactoryProvider = BodyCompositionChartItemFactory_Factory.create(chartItemBindings.chartItemFactoryInjector);
        this.itemFactoryInjector = BodyCompositionItemFactory_MembersInjector.create(baseItemFactoryInjector, this.bodyMetricRepository, bodyMetricFormatterProvider, this.metricRecordUseCase);
        this.itemFactoryProvider = BodyCompositionItemFactory_Factory.create(itemFactoryInjector);
        // Mixes body composition bindings with the shared formatter, ProgressTrackerDataProvider
        // and Preferences providers. It also uses the chart item factory provider held in
        // chartItemBindings.
        this.bodyCompositionPresenterInjector = BodyCompositionPresenter_MembersInjector.create(bodyCompositionDataInteractorProvider, chartItemBindings.chartItemFactoryProvider, itemFactoryProvider, bodyMetricFormatterProvider, BodyCompositionItemSorter_Factory.create(), progressTrackerDataProvider2, this.unitsProvider);
        this.bodyCompositionPresenterProvider = BodyCompositionPresenter_Factory.create(bodyCompositionPresenterInjector);
        // Takes the SyncSubscribableFragment injector directly, without the raw cast used for the
        // other fragment types.
        this.bodyCompositionFragmentInjector = BodyCompositionFragment_MembersInjector.create(syncSubscribableFragment, bodyCompositionPresenterProvider);
    }

    /**
     * Returns an empty Builder whose public fields are not checked. The caller must set
     * commonComponent and baseProgressTrackerModule before passing it to the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Plain holder for the constructor's inputs; nothing is validated when a field is set.
     */
    public static final class Builder {

        public BaseProgressTrackerModule baseProgressTrackerModule;

        public ApplicationModule applicationModule;

        public ApplicationComponent commonComponent;

        private Builder() {
        }
    }

    /**
     * Fills the fragment's injected members from the graph built in the constructor. A null from
     * any CommonComponent lookup reached here surfaces as a NullPointerException.
     */
    @Override
    public final void inject(ProgressTrackerFragment component) {
        this.progressTrackerFragmentInjector.injectMembers(component);
    }

    /**
     * Same contract as the main fragment: forwards to the graph fragment injector.
     */
    @Override
    public final void inject(ProgressTrackerGraphFragment component) {
        this.progressTrackerGraphFragmentInjector.injectMembers(component);
    }

    /**
     * Same contract as the main fragment: forwards to the list fragment injector.
     */
    @Override
    public final void inject(ProgressTrackerListFragment component) {
        this.progressTrackerListFragmentInjector.injectMembers(component);
    }

    /**
     * Same contract as the main fragment: forwards to the body composition fragment injector.
     */
    @Override
    public final void inject(BodyCompositionFragment component) {
        this.bodyCompositionFragmentInjector.injectMembers(component);
    }

}
