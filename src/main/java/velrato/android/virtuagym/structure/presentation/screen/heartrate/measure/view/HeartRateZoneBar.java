package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A part of the heart-rate measure screen, which has no device to show.
 */
public class HeartRateZoneBar extends View {

    public HeartRateZoneBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
