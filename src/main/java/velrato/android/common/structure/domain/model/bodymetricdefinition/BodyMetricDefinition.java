package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.StepRounding;

/**
 * What a body metric type is: its title, the kind of unit it is measured in and the units shown
 * for metric and imperial settings, its range and how its values are rounded.
 */
public final class BodyMetricDefinition {

    public enum UnitType {WEIGHT, LENGTH, PERCENTAGE, NONE}

    public final String key;
    public final String title;
    public final UnitType unitType;
    public final String metricUnit;
    public final String imperialUnit;
    public final int minValue;
    public final int maxValue;
    public final StepRounding formatter;
    /** Shown and entered in the progress tracker. */
    public final boolean trackable;
    /** Part of the body composition a scale measures. */
    public final boolean bodyComposition;

    public BodyMetricDefinition(String key, String title, UnitType unitType, String metricUnit, String imperialUnit,
                                int minValue, int maxValue, StepRounding formatter, boolean trackable,
                                boolean bodyComposition) {
        this.key = key;
        this.title = title;
        this.unitType = unitType;
        this.metricUnit = metricUnit;
        this.imperialUnit = imperialUnit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatter = formatter;
        this.trackable = trackable;
        this.bodyComposition = bodyComposition;
    }
}
