package velrato.android.common.structure.presentation.camera;

/**
 * Stand-in (device camera, see CameraSource): runs the single auto focus the scanner asks for
 * after switching the camera to auto focus.
 */
public final class AutoFocusOnce implements Runnable {
    private final CameraSource source;

    public AutoFocusOnce(CameraSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        if (source.camera != null) {
            source.camera.autoFocus(new RestoreFocusModeCallback(source));
        }
    }
}
