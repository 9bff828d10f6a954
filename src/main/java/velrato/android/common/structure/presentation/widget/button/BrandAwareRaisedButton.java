/*
 * A raised button tinted with the brand primary colour, with white text. showProgress disables it
 * and puts a spinner, sized from the text, at its start. hideProgress removes the spinner and
 * enables the button again.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.color.ColorProvider;

/**
 * A button in the brand colour; while its work runs it shows a spinner and takes no clicks.
 */
public class BrandAwareRaisedButton extends AppCompatButton {

    private CircularProgressDrawable progress;

    public BrandAwareRaisedButton(Context context) {
        this(context, null);
    }

    public BrandAwareRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSupportBackgroundTintList(ColorStateList.valueOf(new ColorProvider(context).getPrimaryColor()));
        setTextColor(Color.WHITE);
    }

    public void showProgress() {
        setEnabled(false);
        progress = new CircularProgressDrawable(getContext());
        progress.setColorSchemeColors(getCurrentTextColor());
        // The spinner scales with the text: a text size of 40 px gives a 40 px square, a radius of
        // 16 and a stroke of 4.
        int size = (int) getTextSize();
        // setCompoundDrawables draws with the drawable's bounds as they are, so they must be set
        // before it is called.
        progress.setBounds(0, 0, size, size);
        progress.setCenterRadius(size * 0.4f);
        progress.setStrokeWidth(size * 0.1f);
        setCompoundDrawables(progress, null, null, null);
        progress.start();
    }

    public void hideProgress() {
        if (progress != null) {
            progress.stop();
            progress = null;
        }
        // This clears every compound drawable, not just the spinner.
        setCompoundDrawables(null, null, null, null);
        setEnabled(true);
    }
}
