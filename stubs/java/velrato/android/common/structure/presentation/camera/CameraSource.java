package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.google.android.gms.vision.Detector;

/**
 * Stand-in for the device camera source that feeds preview frames to a detector. No camera can be
 * had here, so camera stays null and nothing is captured; the frames handed to the frame processor
 * go to the detector as the camera's would.
 */
public class CameraSource {
    /** The opened camera; null, as there is none. */
    public Camera camera;
    public FrameProcessor frameProcessor;
    String focusMode;
    int previewWidth;
    int previewHeight;
    float zoom = 1f;

    public static void useDefaultFacing(CameraSource source) {
    }

    public static void setFocusMode(CameraSource source, String mode) {
        source.focusMode = mode;
    }

    public static void setRequestedPreviewWidth(CameraSource source, int width) {
        source.previewWidth = width;
    }

    public static void setRequestedPreviewHeight(CameraSource source, int height) {
        source.previewHeight = height;
    }

    public static void useDefaultFps(CameraSource source) {
    }

    public static void setFrameProcessor(CameraSource source, FrameProcessor processor) {
        source.frameProcessor = processor;
    }

    /** Multiplies the zoom by the pinch's scale. */
    public void zoom(float scale) {
        zoom *= scale;
    }

    public void release() {
        frameProcessor = null;
        camera = null;
    }

    /** Hands the camera's frames to the detector. */
    public class FrameProcessor {
        private final Detector<?> detector;

        public FrameProcessor(Detector<?> detector) {
            this.detector = detector;
        }

        public void receiveFrame(Bitmap frame) {
            detector.receiveFrame(frame);
        }
    }

    public static class Builder {
        public final CameraSource cameraSource = new CameraSource();
        public final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }
    }
}
