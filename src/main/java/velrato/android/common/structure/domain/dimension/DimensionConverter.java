/*
 * Scales a dp length by the display density it reads through the injected preferences, then rounds
 * the result to whole pixels.
 */
package velrato.android.common.structure.domain.dimension;

import velrato.android.common.structure.presentation.resource.Preferences;

import javax.inject.Inject;

/** Converts density-independent pixels to the screen's pixels. */
public class DimensionConverter {

    @Inject public Preferences preferences;

    public int dpToPx(float dp) {
        // Example: 8 dp at density 1.5 gives 12.0, which rounds to 12 px.
        return Math.round(dp * preferences.getResources().getDisplayMetrics().density);
    }
}
