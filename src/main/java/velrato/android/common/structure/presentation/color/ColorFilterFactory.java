package velrato.android.common.structure.presentation.color;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for images.
 */
public final class ColorFilterFactory {

    /** Shows an image in shades of grey. */
    public static ColorMatrixColorFilter createGrayscale() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return new ColorMatrixColorFilter(matrix);
    }
}
