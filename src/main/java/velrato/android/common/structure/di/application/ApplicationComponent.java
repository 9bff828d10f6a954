/*
 * Declares the application-wide objects the graph exposes: context, package manager, database,
 * preferences, unit settings and several services. Some getters have a short-named default twin
 * that forwards to them. An implementation therefore supplies only the abstract methods, and both
 * spellings return the same result.
 */
package velrato.android.common.structure.di.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.data.auth.Authenticator;
import velrato.android.common.structure.domain.account.AccountType;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.feedback.Feedback;
import velrato.android.common.structure.domain.interactor.WorkoutDataInteractor;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;
import velrato.android.common.structure.presentation.progress.ProgressHandler;
import velrato.android.common.structure.presentation.resource.Preferences;

/**
 * The application-wide objects. The per-screen components read them under the short names too.
 */
public interface ApplicationComponent {

    /**
     * getContext and getApplicationContext are separate entries; nothing here requires them to
     * return the same object.
     */
    Context getContext();

    Context getApplicationContext();

    PackageManager getPackageManager();

    AccountType getAccountType();

    Preferences getPreferences();

    SQLiteDatabase getDatabase();

    WeightUnitSetting getWeightUnitSetting();

    LengthUnitSetting getLengthUnitSetting();

    ColorProvider getColorProvider();

    WorkoutDataInteractor getWorkoutDataInteractor();

    UserProfile2 getUserSession();

    /**
     * From bus() to progressHandler() the members have only short names, with no get-prefixed
     * forms.
     */
    Bus bus();

    SpeedUnit speedUnit();

    DistanceUnit distanceUnit();

    WeightUnit weightUnit();

    AssetManager assetManager();

    Authenticator authenticator();

    Feedback feedback();

    ProgressHandler progressHandler();

    /**
     * Each default method below forwards to its get-prefixed twin, so an implementation that
     * changes the getter changes both names.
     */
    default Context context() {
        return getContext();
    }

    default Context applicationContext() {
        return getApplicationContext();
    }

    default PackageManager packageManager() {
        return getPackageManager();
    }

    default Preferences preferences() {
        return getPreferences();
    }

    default SQLiteDatabase database() {
        return getDatabase();
    }

    default WeightUnitSetting weightUnitSetting() {
        return getWeightUnitSetting();
    }

    default LengthUnitSetting lengthUnitSetting() {
        return getLengthUnitSetting();
    }
}
