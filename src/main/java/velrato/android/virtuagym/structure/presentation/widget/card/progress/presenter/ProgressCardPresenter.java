/*
 * Builds the progress card's title, metric spinner and chart from the model. updateCard reloads
 * the selected metric definition and fetches its entries for the current period. It then pushes a
 * title with the newest value and the change across the period to the view. view is not injected
 * and must be set first; ProgressCard does this in onContentReady before any user action can call
 * back in.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.resource.Preferences;
import velrato.android.common.structure.presentation.progresstracker.formatter.ProgressTitleFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatter.value.ProgressValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTracker;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.model.ProgressCardModel;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCardView;

public final class ProgressCardPresenter {
    public ProgressCardModel model;
    public ProgressCardView view;
    ProgressTitleFormatter titleFormatter;
    Preferences helper;
    ProgressValueFormatter valueFormatter;
    public Navigator cardActions;
    public ColorProvider metricCalculator;
    ProgressTracker progressTracker;

    public void updateCard() {

        // Load the model data

        String title;
        String valueText;
        String diffText = null;

        // The definition is stored before buildGraphData, which reads model.metricDefinition.key.
        // A null result here throws on the next line.
        model.metricDefinition = model.loadMetricDefinition();
        String metricKey = model.metricDefinition.key;
        title = model.metricDefinition.title;
        ProgressTrackerPeriod period = model.buildGraphData();
        model.entries = model.metricSource.getEntries(metricKey, period);

        // Load the current value text

        BodyMetric latestMetric = model.entries.size() == 0 ? null : model.entries.get(model.entries.size() - 1);
        // The last list entry is shown as the current value. With no entries, valueText stays null
        // and the title is left bare.
        valueText = latestMetric != null ? titleFormatter.format(latestMetric, model.metricDefinition) : null;

        // Load the diff text

        Float diffValue = null;
        // Needs at least two entries. For example, converted values 80.0 first and 77.5 last give
        // a diff of -2.5. With zero or one entry, diffValue stays null and no bracket is added.
        if (model.entries.size() >= 2) {
            BodyMetric firstMetric = model.entries.get(0);
            BodyMetric lastMetric = model.entries.get(model.entries.size() - 1);
            float firstValue = model.metricCalculator.convertValue(firstMetric, model.metricDefinition);
            float lastValue = model.metricCalculator.convertValue(lastMetric, model.metricDefinition);
            diffValue = lastValue - firstValue;
        }

        diffText = diffValue != null ? ProgressValueFormatter.format(diffValue, null, model.metricDefinition) : null;

        // For example, title T, value V and diff D give "T V (D)"; with no entries the result is
        // just "T".
        String cardTitle = valueText != null ? title + " " + valueText :
                title;
        cardTitle += diffText != null ? " (" + diffText + ")" : "";

        view.setCardTitle(cardTitle);
        // The spinner items are rebuilt on every update, including updates triggered by the
        // spinner itself.
        view.setupTypeSpinner(model.unitsProvider.getDefinitions());

        // Update the chart

        view.setChartData(model.metricValues.createChartValues(model.entries,
                model.metricDefinition), model.buildGraphData());
    }
}
