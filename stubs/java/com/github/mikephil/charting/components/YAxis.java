// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no served registry has: only
// the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * A y axis of a chart: keeps the formatter its labels are drawn with.
 */
public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private YAxisValueFormatter valueFormatter;

    public void setValueFormatter(YAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
