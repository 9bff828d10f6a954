/*
 * Presenter of the graph tab. reloadGraph shows the selected time frame's title, then runs
 * model.load on the io scheduler and hands the result to showGraph on the Android main thread; a
 * failed load is only logged. showGraph drops any touched entry and its callout, installs a y-axis
 * formatter from the metric definition's pattern, and renders the graph over a scale padded around
 * the values. It then fills in the latest value and its change across the loaded values.
 * clearSelection reads the touched entry that showGraph resets. The caller sets view; injection
 * sets model and valueFormatter.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.formatter.value.ProgressValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphData;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphDataInteractor;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphScale;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the graph tab's entries for the chosen time frame and shows them with the latest value
 * and its change over the time frame.
 */
public final class ProgressTrackerGraphPresenter {

    public ProgressTrackerGraphView view;
    public GraphDataInteractor model;
    public ProgressTrackerListValueFormatter valueFormatter;
    /**
     * Each reloadGraph call appends its subscription to this public list.
     */
    public final List<Subscription> subscriptions = new ArrayList<>();

    public void refresh() {
        reloadGraph();
    }

    public void reloadGraph() {
        // Set before the load starts, so the label changes at once while the data is still loading
        // in the background.
        view.setSelectedTimeFrame(model.timeFrame.getOptionTitles().get(model.timeFrame.getSelectedIndex()));
        subscriptions.add(Observable.fromCallable(new Callable<GraphData>() {
            @Override
            public GraphData call() throws Exception {
                return model.load();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GraphData>() {
                    @Override
                    public void call(GraphData graphData) {
                        // Runs on the main thread because observeOn moved delivery there, and the
                        // view calls in showGraph must run on that thread.
                        showGraph(graphData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        CrashReporter.logException(throwable);
                    }
                }));
    }

    private void showGraph(GraphData graphData) {
        // New data makes the previously touched entry stale, so it is dropped and the callout
        // hidden; clearSelection will then not reopen details for it.
        model.selectedMetric = null;
        view.hideCallOut();
        final String pattern = model.definition.formatter.pattern;
        view.setAxisFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Uses the view's locale, so decimal separators follow it; the pattern comes from
                // the metric definition's formatter.
                return String.format(view.getLocale(), pattern, value);
            }
        });
        // GraphScale pads the range by a tenth of its span, or by 1 when all values are equal:
        // values 70 to 80 give an axis from 69 to 81, a single value 50 gives 49 to 51, and no
        // values give 0 to 1.
        view.renderGraph(graphData, GraphScale.of(graphData.values));

        List<Float> values = graphData.values.values;
        // With no values there is no latest entry or change, so both texts are blanked and the
        // lookups below, which read the last element, are skipped.
        if (values.isEmpty()) {
            view.setValueText("");
            view.setDeltaText("");
            return;
        }
        String unit = valueFormatter.converter.getUnitLabel(model.definition);
        // The value text comes from the last entry of model.metrics, converted and formatted with
        // the unit label, while the change below uses the graph's value list.
        BodyMetric latest = model.metrics.get(model.metrics.size() - 1);
        view.setValueText(valueFormatter.format(latest, unit));
        // The change is the last value minus the first: values 82.0 then 80.5 give -1.5, and a
        // single value gives 0.
        float delta = values.get(values.size() - 1) - values.get(0);
        view.setDeltaText(ProgressValueFormatter.format(delta, unit, model.definition));
    }

    /**
     * Ends a touch: the callout stays on the touched entry and offers edit and delete, or goes
     * away when no entry was touched.
     */
    public void clearSelection() {
        // A non-null selectedMetric means an entry is still chosen; showGraph resets it to null.
        if (model.selectedMetric != null) {
            view.showCallOutDetails();
        } else {
            view.hideCallOut();
        }
    }
}
