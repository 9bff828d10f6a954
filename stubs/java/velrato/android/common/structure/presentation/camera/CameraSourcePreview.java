package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for the view that shows the device camera's preview. No camera can be had, so it shows
 * nothing; it keeps whether the source was started.
 */
public class CameraSourcePreview extends ViewGroup {
    public GraphicOverlay<?> overlay;
    public CameraSource cameraSource;
    public boolean startRequested;
    public boolean running;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startIfReady() {
        if (startRequested && cameraSource != null) {
            running = true;
            startRequested = false;
        }
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
