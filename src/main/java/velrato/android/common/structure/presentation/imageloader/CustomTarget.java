package velrato.android.common.structure.presentation.imageloader;

import android.graphics.Bitmap;

/**
 * Receives a loaded image as a bitmap, for callers that do more than show it in an ImageView.
 */
public abstract class CustomTarget {
    public abstract void onBitmapLoaded(Bitmap bitmap);
}
