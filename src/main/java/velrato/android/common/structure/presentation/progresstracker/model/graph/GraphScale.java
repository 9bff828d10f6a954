package velrato.android.common.structure.presentation.progresstracker.model.graph;

/**
 * The value range of the graph: the values' range with a tenth of it (or 1) on either side.
 */
public final class GraphScale {

    public final float min;
    public final float max;

    public GraphScale(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static GraphScale of(ProgressTrackerValues values) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float value : values.values) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        if (values.values.isEmpty()) {
            return new GraphScale(0, 1);
        }
        float margin = max > min ? (max - min) / 10 : 1;
        return new GraphScale(min - margin, max + margin);
    }
}
