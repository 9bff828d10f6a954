/*
 * A TabLayout that paints the selected tab's indicator in ColorProvider's accent colour, set once
 * when it is constructed.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * Tabs underlining the selected one in the brand accent colour.
 */
public class BrandAwareTabLayout extends TabLayout {

    public BrandAwareTabLayout(Context context) {
        // Passes null attributes to the XML constructor, so tabs built in code get the same
        // indicator colour.
        this(context, null);
    }

    public BrandAwareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectedTabIndicatorColor(new ColorProvider(context).getAccentColor());
    }
}
