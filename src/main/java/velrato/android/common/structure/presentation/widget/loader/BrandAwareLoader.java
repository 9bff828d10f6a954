/*
 * An indeterminate ProgressBar whose spinner is tinted with ColorProvider's accent colour when it
 * is constructed.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A spinner in the brand accent colour.
 */
public class BrandAwareLoader extends ProgressBar {

    public BrandAwareLoader(Context context) {
        this(context, null);
    }

    public BrandAwareLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made indeterminate before tinting, because the tint set next applies to the
        // indeterminate drawable; the code-only constructor reaches this with null attributes.
        setIndeterminate(true);
        setIndeterminateTintList(ColorStateList.valueOf(new ColorProvider(context).getAccentColor()));
    }
}
