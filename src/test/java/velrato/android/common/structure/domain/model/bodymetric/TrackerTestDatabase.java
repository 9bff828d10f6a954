/*
 * Builds the body metric converter, creator and target through their generated factories and
 * injectors, feeding each dependency from a Provider, and inserts rows straight into the app
 * database's bodymetrics table. The converter takes metric lengths, fresh unit converters and a
 * new definition repository; creator() and target() each build their own converter and repository
 * on every call, so nothing is shared between objects from separate calls. The weight unit comes
 * from the static weightUnit field, read whenever the converter's provider is asked rather than
 * fixed when converter() runs.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.App;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.conversion.CentimeterConverter;
import velrato.android.common.structure.domain.conversion.KilometerConverter;
import velrato.android.common.structure.domain.conversion.UnitConverter;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.common.structure.domain.unitsystem.LengthUnitSetting;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSetting;

import javax.inject.Provider;

/**
 * The body metric classes joined as the progress tracker's component joins them, over the app's
 * database, and a way to fill its bodymetrics table.
 */
public final class TrackerTestDatabase {

    /**
     * Static, so a value set by one test stays in place for later tests in the same JVM until it
     * is assigned again.
     */
    public static WeightUnitSetting weightUnit = WeightUnitSetting.METRIC;

    public static SQLiteDatabase database() {
        return App.component.getDatabase();
    }

    public static BodyMetricDefinitionRepository definitions() {
        return new BodyMetricDefinitionRepository(); // as data's repository is built from the database
    }

    public static BodyMetricConverter converter() {
        // An anonymous Provider is used for the weight unit instead of provide(weightUnit), so
        // each get() reads the field's current value rather than the one seen when the converter
        // is built.
        return BodyMetricConverter_Factory.create(BodyMetricConverterInjector.create(
                new Provider<WeightUnitSetting>() {
                    @Override
                    public WeightUnitSetting get() {
                        return weightUnit;
                    }
                }, provide(LengthUnitSetting.METRIC), provide(new UnitConverter()), provide(new CentimeterConverter()),
                provide(new KilometerConverter()), provide(definitions()))).get();
    }

    public static BodyMetricCreator creator() {
        // The creator gets its own converter from converter(), a fresh UserProfile2 and another
        // new definition repository.
        return BodyMetricCreator_Factory.create(BodyMetricCreatorInjector.create(provide(converter()),
                provide(new UserProfile2()), provide(definitions()))).get();
    }

    public static BodyMetricTarget target() {
        // MembersInjectors.noOp injects nothing into the CursorMapper part, so only the definition
        // repository and converter are supplied to the target.
        return BodyMetricTarget_Factory.create(ComponentInjector.create(
                dagger.internal.MembersInjectors.<velrato.android.common.structure.data.CursorMapper>noOp(),
                provide(definitions()), provide(converter()))).get();
    }

    /**
     * Stores a weight entry of the active user, days ago.
     */
    public static void addWeight(float kg, int daysAgo) {
        addEntry("weight", kg, "kg", daysAgo);
    }

    public static void addEntry(String type, float value, String unit, int daysAgo) {
        ContentValues row = new ContentValues();
        // The row belongs to whichever user a fresh UserProfile2 reports as active at the time of
        // the call.
        row.put("user_id", new UserProfile2().getActiveUserId());
        row.put("type", type);
        row.put("value", value);
        row.put("unit", unit);
        // daysAgo is widened to long by the long constant, so large counts do not overflow; for
        // example daysAgo 2 gives now minus 172800000 ms.
        long millis = System.currentTimeMillis() - daysAgo * 86400000L;
        // timestamp holds the CalendarDate form of that moment, while modified below keeps the raw
        // milliseconds.
        row.put("timestamp", CalendarDate.fromMillis(millis).getTimestamp());
        row.put("modified", millis);
        // Rows are written as not deleted, so they count as live entries.
        row.put("deleted", 0);
        database().insert("bodymetrics", null, row);
    }

    /**
     * Every get() returns the same instance, so all users of one provider share that object.
     */
    public static <T> Provider<T> provide(final T value) {
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
