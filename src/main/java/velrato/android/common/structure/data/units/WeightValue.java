/*
 * Immutable weight with its unit, rounded to one decimal on construction and formatted for the
 * user's locale.
 */
package velrato.android.common.structure.data.units;

import android.support.annotation.FloatRange;

import velrato.android.common.structure.data.LocaleProvider;

import java.util.Locale;

public final class WeightValue {

    public final float value;
    public final WeightUnit unit;

    public WeightValue(@FloatRange(from = 0) final float value, final WeightUnit unit) {
        // e.g. 72.46 becomes "72.5" and then 72.5; Locale.ENGLISH keeps '.' as the separator so
        // parseFloat accepts it.
        this.value = Float
                .parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }

    public String formatValue() {
        // Whole values print without decimals, e.g. 70.0 as "70", and others like 72.5 with the
        // locale's decimal separator.
        if (value == (int)value) {
            return String.format(LocaleProvider.getLocale(), "%d", (int)value);
        } else {
            return String.format(LocaleProvider.getLocale(), "%.1f", value);
        }

    }

}
