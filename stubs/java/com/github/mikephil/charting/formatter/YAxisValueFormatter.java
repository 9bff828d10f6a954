// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no served registry has: only
// the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

/**
 * Turns a value of the y axis into its label.
 */
public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
