/*
 * Lists only view-side operations with no Android widget types in them. A presenter can drive the
 * card's title, metric spinner, chart data and colour, and the type selection through it, while
 * any widget implementation can stand behind it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerValues;

import java.util.List;

/**
 * The progress card, as its presenter drives it.
 */
public interface ProgressCardView {

    void setCardTitle(String title);

    void setupTypeSpinner(List<BodyMetricDefinition> metrics);

    void setChartData(ProgressTrackerValues values, ProgressTrackerPeriod period);

    void setChartColor(int color);

    void openTypeSelector();

    void showTypeSelectionDialog(List<String> options, int currentIndex);
}
