/*
 * A Toolbar whose background is filled with ColorProvider's primary colour at construction,
 * whether it is built from code or from XML.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A toolbar in the brand's primary colour.
 */
public class BrandAwareToolbar extends Toolbar {

    public BrandAwareToolbar(Context context) {
        this(context, null);
    }

    public BrandAwareToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so it replaces any background those
        // attributes set.
        setBackgroundColor(new ColorProvider(context).getPrimaryColor());
    }
}
