package velrato.android.common.structure.data;

import java.util.Locale;

/**
 * The user's locale, for formatting dates and numbers.
 */
public final class LocaleProvider {

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale get() {
        return getLocale();
    }
}
