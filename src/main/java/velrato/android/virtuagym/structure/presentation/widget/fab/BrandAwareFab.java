/*
 * Tints the background with the accent colour from a new ColorProvider when the view is
 * constructed. The one-argument constructor delegates to the two-argument one, so both paths apply
 * the tint.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A floating action button in the brand accent colour.
 */
public class BrandAwareFab extends FloatingActionButton {

    public BrandAwareFab(Context context) {
        this(context, null);
    }

    public BrandAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundTintList(ColorStateList.valueOf(new ColorProvider(context).getAccentColor()));
    }
}
