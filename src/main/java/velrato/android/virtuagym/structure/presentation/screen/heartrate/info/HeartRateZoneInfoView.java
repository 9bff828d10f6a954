package velrato.android.virtuagym.structure.presentation.screen.heartrate.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A part of the heart-rate measure screen, which has no device to show.
 */
public class HeartRateZoneInfoView extends View {

    public HeartRateZoneInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
