package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the view drawn over the camera preview (device camera, see CameraSource). Nothing
 * is drawn over the empty preview.
 */
public class GraphicOverlay<T> extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
