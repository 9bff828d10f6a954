/*
 * Draws the tooltip bubble as a TextView with white text on a rounded fill in the colour from
 * ColorProvider.getColor(). Padding and corner radius are given in density-independent units and
 * converted to pixels by the screen density.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * The bubble of a tooltip: white text on the brand colour.
 */
public class TooltipView extends TextView {

    public TooltipView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2.0 the padding is 24 px on every side and the corner radius is 8
        // px; the cast truncates fractions, so density 1.33 gives 15 px.
        int padding = (int) (12 * density);
        setPadding(padding, padding, padding, padding);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(new ColorProvider(context).getColor());
        background.setCornerRadius(4 * density);
        setBackground(background);
    }
}
