/*
 * A SwitchCompat tinted by state: the checked thumb and track take ColorProvider's accent colour,
 * unchecked ones light grey and grey.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A switch whose "on" state is the brand accent colour.
 */
public class BrandAwareSwitch extends SwitchCompat {

    public BrandAwareSwitch(Context context) {
        this(context, null);
    }

    public BrandAwareSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = new ColorProvider(context).getAccentColor();
        // ColorStateList takes the first matching state set, so the checked entry must come first;
        // the empty set after it matches everything else, e.g. an unchecked switch gets a
        // Color.LTGRAY thumb and a Color.GRAY track.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[]{accent, Color.LTGRAY}));
        setTrackTintList(new ColorStateList(states, new int[]{accent, Color.GRAY}));
    }
}
