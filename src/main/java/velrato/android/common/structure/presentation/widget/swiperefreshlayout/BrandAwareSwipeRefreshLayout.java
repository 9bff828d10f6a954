/*
 * A SwipeRefreshLayout whose refresh spinner uses ColorProvider's accent colour as its only scheme
 * colour, set once in the constructor.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * Pull to refresh with its spinner in the brand accent colour.
 */
public class BrandAwareSwipeRefreshLayout extends SwipeRefreshLayout {

    public BrandAwareSwipeRefreshLayout(Context context) {
        // Delegates with null attributes, so layouts built in code get the same colour as layouts
        // inflated from XML.
        this(context, null);
    }

    public BrandAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(new ColorProvider(context).getAccentColor());
    }
}
