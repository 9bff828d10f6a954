package velrato.android.common.structure.presentation.camera;

import android.hardware.Camera;

/**
 * Stand-in (device camera, see CameraSource): after a single auto focus, puts the camera back in
 * the focus mode the source was given.
 */
public final class RestoreFocusModeCallback implements Camera.AutoFocusCallback {
    private final CameraSource source;

    public RestoreFocusModeCallback(CameraSource source) {
        this.source = source;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (source.focusMode != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(source.focusMode);
            camera.setParameters(parameters);
        }
    }
}
