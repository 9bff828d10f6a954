/*
 * Text view that draws white, centred text on an oval filled with the brand's primary colour, all
 * set up in code in the constructor.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A character (an initial, a number) in white on a circle of the brand's primary colour.
 */
public class BrandAwareCircledCharacter extends AppCompatTextView {

    public BrandAwareCircledCharacter(Context context) {
        // Uses null attrs so views built in code take the same setup path as views inflated from
        // XML.
        this(context, null);
    }

    public BrandAwareCircledCharacter(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        // The oval is only a true circle when the view is laid out square.
        circle.setShape(GradientDrawable.OVAL);
        // The colour is read once here, so a later change of primary colour shows only in views
        // created after it.
        circle.setColor(new ColorProvider(context).getPrimaryColor());
        setBackground(circle);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
