/*
 * Looks up the brand colours in the settings under primary_club.* keys, and falls back to the
 * app's colour resources when a key is absent.
 */
package velrato.android.common.structure.domain.color;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import velrato.android.common.AppConfig;
import velrato.android.common.R;

/**
 * The brand colours: the primary club's own colours where it has them, else the app's.
 */
public class ColorProvider {

    private final Context context;

    public ColorProvider(Context context) {
        this.context = context;
    }

    public int getPrimaryColor() {
        return AppConfig.settings.getInt("primary_club.primary_color", ContextCompat.getColor(context, R.color.primary));
    }

    public int getAccentColor() {
        return AppConfig.settings.getInt("primary_club.accent_color", ContextCompat.getColor(context, R.color.accent));
    }

    /**
     * The single brand colour is the accent colour, not the primary one.
     */
    public int getColor() {
        return getAccentColor();
    }
}
