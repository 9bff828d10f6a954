/*
 * Tints the field's background, and with it the underline, with ColorProvider's accent colour
 * once, when the field is constructed.
 */
package velrato.android.common.structure.presentation.widget.edittext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A text field underlined in the brand accent colour.
 */
public class BrandAwareEditText extends AppCompatEditText {

    public BrandAwareEditText(Context context) {
        // Routes the code-only constructor through the XML one with null attributes, so both paths
        // apply the same tint.
        this(context, null);
    }

    public BrandAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSupportBackgroundTintList(ColorStateList.valueOf(new ColorProvider(context).getAccentColor()));
    }
}
