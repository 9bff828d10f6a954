package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * Stands in for an empty list: an optional picture over a line of text, both in the brand colour.
 */
public class NoContentView extends LinearLayout {

    private final ImageView image;
    private final TextView text;

    public NoContentView(Context context) {
        this(context, null);
    }

    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        image.setVisibility(GONE);
        addView(image);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    /** Applies the brand colour, which may have changed since the view was made. */
    public void setUp() {
        int color = new ColorProvider(getContext()).getPrimaryColor();
        text.setTextColor(color);
        image.setImageTintList(ColorStateList.valueOf(color));
    }

    public void init() {
        setUp();
    }

    public void initialize() {
        setUp();
    }

    public void update() {
        setUp();
    }

    public void setText(int resId) {
        text.setText(resId);
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
        image.setVisibility(VISIBLE);
    }
}
