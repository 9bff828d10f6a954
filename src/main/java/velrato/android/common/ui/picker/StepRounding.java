package velrato.android.common.ui.picker;

import java.math.BigDecimal;

/**
 * How a value picked in steps is shown: as many decimals as the step has.
 */
public final class StepRounding {

    /** A String.format pattern: "%.0f" for a step of 1, "%.1f" for 0.1. */
    public final String pattern;

    private StepRounding(String pattern) {
        this.pattern = pattern;
    }

    public static StepRounding roundToStep(float step) {
        int decimals = Math.max(0, new BigDecimal(Float.toString(step)).stripTrailingZeros().scale());
        return new StepRounding("%." + decimals + "f");
    }
}
