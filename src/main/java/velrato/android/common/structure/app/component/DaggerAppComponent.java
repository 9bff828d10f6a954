/*
 * Hands out the app-wide objects. Context, package manager and assets come from the App given to
 * the Builder. Account type and unit choices are read from AppConfig.settings on every call, so
 * they follow the latest saved setting. The bus, feedback and progress handler are made on first
 * request and then kept in static fields. The other getters that build objects make a new one on
 * each call. The inject methods fill in PlanInstanceInsert, PlanDefinitionLoader and SyncService
 * through their injectors, whose providers create a fresh dependency on each get. AppConfig.init
 * must have run before the settings-backed getters are used.
 */
package velrato.android.common.structure.app.component;

import android.app.IntentService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import dagger.internal.MembersInjectors;
import velrato.android.common.AppConfig;
import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.auth.AccountManager;
import velrato.android.common.structure.data.auth.Authenticator;
import velrato.android.common.structure.di.application.ApplicationComponent;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.feedback.Feedback;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionUseCase;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;
import velrato.android.common.structure.domain.plan.load.PlanDefinitionLoader;
import velrato.android.common.structure.domain.plan.load.PlanDefinitionLoaderInjector;
import velrato.android.common.structure.domain.planinstance.store.write.PlanInstanceInsert;
import velrato.android.common.structure.domain.planinstance.store.write.PlanInstanceInsertInjector;
import velrato.android.common.structure.domain.sync.RemoteSyncApi;
import velrato.android.common.structure.domain.sync.SyncApi;
import velrato.android.common.structure.domain.sync.SyncEvents;
import velrato.android.common.structure.domain.sync.SyncEvents_Factory;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceMembersInjector;
import velrato.android.common.structure.presentation.progress.ProgressHandler;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.cleanup.SyncOrchestratorFactory;

import javax.inject.Provider;

/**
 * The root component, over the application object. Building one is cheap: it holds nothing of its
 * own but the app.
 */
public final class DaggerAppComponent implements ApplicationComponent {

    /** One event bus, feedback and progress handler for the process, however many components are built. */
    private static Bus bus;
    private static Feedback feedback;
    private static ProgressHandler progressHandler;

    /**
     * Comes from the Builder. If app() was never called, this is null: getContext then returns
     * null, and the getters that call into it throw NullPointerException.
     */
    private final App app;

    private DaggerAppComponent(Builder builder) {
        this.app = builder.app;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context getContext() {
        return app;
    }

    @Override
    public AccountType getAccountType() {
        // Reads the "profile.pro" setting on each call, so a change shows up without building a
        // new component.
        return AppConfig.settings.isPro() ? AccountType.PRO : AccountType.FREE;
    }

    @Override
    public Preferences getPreferences() {
        // Builds a new Preferences over the app on every call, so callers never share one
        // instance.
        return new Preferences(app);
    }

    /** The one database of Virtuagym.databaseHelper; the helper opens it once. */
    @Override
    public SQLiteDatabase getDatabase() {
        return Virtuagym.databaseHelper.getWritableDatabase();
    }

    @Override
    public Context getApplicationContext() {
        return app.getApplicationContext();
    }

    @Override
    public PackageManager getPackageManager() {
        return app.getPackageManager();
    }

    @Override
    public WeightUnitSetting getWeightUnitSetting() {
        // Gives METRIC when the setting was never stored, since isWeightMetric defaults to true.
        return AppConfig.settings.isWeightMetric() ? WeightUnitSetting.METRIC : WeightUnitSetting.IMPERIAL;
    }

    @Override
    public LengthUnitSetting getLengthUnitSetting() {
        return AppConfig.settings.isLengthMetric() ? LengthUnitSetting.METRIC : LengthUnitSetting.IMPERIAL;
    }

    @Override
    public ColorProvider getColorProvider() {
        return new ColorProvider(app);
    }

    @Override
    public WorkoutDataInteractor getWorkoutDataInteractor() {
        return new WorkoutDataInteractor();
    }

    @Override
    public UserProfile2 getUserSession() {
        // Built fresh on each call from the current account type and a new Preferences, so it
        // reflects the pro flag at the moment of the call.
        return new UserProfile2(getAccountType(), getPreferences());
    }

    @Override
    public synchronized Bus bus() {
        // Created lazily on the first call; later calls from any component get the same instance
        // back.
        if (bus == null) {
            bus = new Bus();
        }
        return bus;
    }

    @Override
    public synchronized Feedback feedback() {
        if (feedback == null) {
            feedback = new Feedback();
        }
        return feedback;
    }

    @Override
    public synchronized ProgressHandler progressHandler() {
        if (progressHandler == null) {
            progressHandler = new ProgressHandler();
        }
        return progressHandler;
    }

    @Override
    public SpeedUnit speedUnit() {
        // Speed and distance both follow "profile.length_uses_metric": metric gives KPH and KM,
        // otherwise MPH and MILES.
        return AppConfig.settings.isLengthMetric() ? SpeedUnit.KPH : SpeedUnit.MPH;
    }

    @Override
    public DistanceUnit distanceUnit() {
        return AppConfig.settings.isLengthMetric() ? DistanceUnit.KM : DistanceUnit.MILES;
    }

    @Override
    public WeightUnit weightUnit() {
        // A never-stored weight setting counts as metric, giving KG.
        return AppConfig.settings.isWeightMetric() ? WeightUnit.KG : WeightUnit.LBS;
    }

    @Override
    public AssetManager assetManager() {
        return app.getAssets();
    }

    /** Logout runs the orchestrator's cleanup tasks. */
    @Override
    public Authenticator authenticator() {
        // Each call builds a new AccountManager around the orchestrator taken from a newly created
        // factory.
        return new AccountManager(SyncOrchestratorFactory.create().get());
    }

    public void inject(PlanInstanceInsert insert) {
        // The supertype members get no injection (noOp). The mapper provider returns a new
        // PlanInstanceMapper each time it is asked.
        PlanInstanceInsertInjector.create(MembersInjectors.noOp(), new Provider<PlanInstanceMapper>() {
            @Override
            public PlanInstanceMapper get() {
                return new PlanInstanceMapper();
            }
        }).injectMembers(insert);
    }

    public void inject(PlanDefinitionLoader loader) {
        // The loader's injector receives a provider that makes a new PlanDefinitionUseCase on
        // every get.
        PlanDefinitionLoaderInjector.create(new Provider<PlanDefinitionUseCase>() {
            @Override
            public PlanDefinitionUseCase get() {
                return new PlanDefinitionUseCase();
            }
        }).injectMembers(loader);
    }

    /** Each sync service gets its own SyncApi on the server, whose full and update syncs run the orchestrator's steps. */
    public void inject(SyncService service) {
        // The IntentService supertype gets nothing injected, and SyncEvents is built by its
        // generated factory with a no-op members injector.
        SyncServiceMembersInjector.create(MembersInjectors.<IntentService>noOp(), new Provider<SyncApi>() {
            @Override
            public SyncApi get() {
                RemoteSyncApi syncApi = new RemoteSyncApi();
                // The strategy is set before the api is returned, so the service never receives a
                // RemoteSyncApi without an orchestrator.
                syncApi.strategy = SyncOrchestratorFactory.create().get();
                return syncApi;
            }
        }, SyncEvents_Factory.create(MembersInjectors.<SyncEvents>noOp())).injectMembers(service);
    }

    public static final class Builder {
        private App app;

        private Builder() {
        }

        public Builder app(App app) {
            this.app = app;
            return this;
        }

        /**
         * Does not check that app() was called; a missing app only shows up later, in the getters.
         */
        public DaggerAppComponent build() {
            return new DaggerAppComponent(this);
        }
    }
}
