/*
 * The operations the graph presenter calls on its screen. They cover picking a time frame, drawing
 * data on a scale, and placing, filling and expanding the callout. They also set the value and
 * change texts and the y-axis formatter.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphData;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphScale;

import java.util.List;
import java.util.Locale;

/**
 * The graph tab, as its presenter drives it.
 */
public interface ProgressTrackerGraphView {

    void showOptionPicker(List<String> options, int selectedIndex);

    void renderGraph(GraphData graphData, GraphScale graphScale);

    void showCallOut(float x, float y);

    void showPrimaryValue(String primaryValue);

    void showSecondaryValue(String secondaryValue);

    Locale getLocale();

    void hideCallOut();

    void setValueText(String value);

    void setDeltaText(String delta);

    void setSelectedTimeFrame(String optionTitle);

    void setAxisFormatter(YAxisValueFormatter formatter);

    void showCallOutDetails();

    void hideCallOutDetails();
}
