/*
 * A check box whose button tint starts as the brand accent colour; setColor replaces the tint with
 * a single colour used for every state.
 */
package velrato.android.common.structure.presentation.widget.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A check box in the brand accent colour, or the colour given.
 */
public class BrandAwareCheckBox extends AppCompatCheckBox {

    public BrandAwareCheckBox(Context context) {
        this(context, null);
    }

    public BrandAwareCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColor(new ColorProvider(context).getAccentColor());
    }

    public void setColor(int color) {
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
    }
}
