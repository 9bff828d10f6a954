/*
 * Binds the progress tracker graph layout to a presenter that each subclass supplies through
 * getPresenter. onCreateView inflates the layout, keeps its views and wires three listeners: a
 * legend tap opens the time-frame picker, the callout's edit and delete buttons send the selected
 * metric to ProgressTrackerNavigator, and chart drags select a metric and fill the callout.
 * onViewCreated registers the fragment as the presenter's view, so presenter calls come back to
 * the show and set methods here. onResume refreshes and subscribes to sync completion, and onPause
 * unsubscribes every presenter subscription. The host activity must be an AppCompatActivity with a
 * support action bar, because the title is set through it.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerNavigator;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphData;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphScale;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.ui.dialog.option.OptionDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

/**
 * Shows the progress tracker graph.
 */
public abstract class BaseProgressTrackerGraphFragment extends SyncSubscribableFragment implements ProgressTrackerGraphView {

    /**
     * Subclasses can reach the chart and the two text views; the rest stay private.
     */
    protected ProgressTrackerLineGraph chart;
    protected TextView valueView;
    protected TextView deltaView;

    private CallOut callOut;
    private View legendView;
    private TextView selectedTimeFrameView;

    abstract public ProgressTrackerGraphPresenter getPresenter();


    /* Android lifecycle callbacks */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.progress_tracker_title);

        View layout = inflater.inflate(R.layout.progress_tracker_graph, container, false);

        chart = (ProgressTrackerLineGraph) layout.findViewById(R.id.chart);
        callOut = (CallOut) layout.findViewById(R.id.callout);
        legendView = layout.findViewById(R.id.legend);
        selectedTimeFrameView = (TextView) layout.findViewById(R.id.selected_time_frame);
        valueView = (TextView) layout.findViewById(R.id.value);
        deltaView = (TextView) layout.findViewById(R.id.delta);

        legendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProgressTrackerGraphPresenter presenter = getPresenter();
                // presenter.view is this fragment once onViewCreated has run, so this opens
                // showOptionPicker below with the current time-frame titles and the selected
                // index.
                presenter.view.showOptionPicker(presenter.model.timeFrame.getOptionTitles(), presenter.model.timeFrame.getSelectedIndex());
            }
        });

        callOut.setListener(new CallOut.Listener() {
            @Override
            public void onEditClicked() {

                // selectedMetric is the metric that the touch handler below last wrote into the
                // model.
                ProgressTrackerNavigator.editMetric(getPresenter().model.selectedMetric);
            }

            @Override
            public void onDeleteClicked() {

                // Wraps the single selected metric in a one-element list, because deleteMetrics
                // takes a list, as in the list fragment's multi-delete.
                List<BodyMetric> selection = Arrays.asList(getPresenter().model.selectedMetric);
                ProgressTrackerNavigator.deleteMetrics(selection);
            }
        });

        chart.setListener(new GraphTouchListener() {

            @Override
            public void onTouchMoved(MotionEvent event) {

                // We use the x axis value of the touch event to find an entry
                Entry entry = chart.dataSet.getEntryForX(event.getX());
                // The actual index of this entry is used to retrieve the entry in the presenter
                int index = chart.dataSet.getEntryIndex(entry);

                // The position is measured against the right axis, the same axis that
                // setAxisFormatter formats.
                PointF position = chart.getPosition(entry, YAxis.AxisDependency.RIGHT);
                ProgressTrackerGraphPresenter presenter = getPresenter();
                try {
                    // The chart entry index is used directly as an index into model.metrics, so
                    // the chart's entries must be in the same order as that list. When the index
                    // is out of range, the catch below skips every update and the callout keeps
                    // what it showed before.
                    BodyMetric metric = presenter.model.metrics.get(index);
                    presenter.model.selectedMetric = metric;
                    // The timestamp is formatted in the locale that getLocale reads from the
                    // resource configuration.
                    String date = DateFormatter.format(DateFormatter.Format._1_JAN_1970, metric.timestamp, presenter.view.getLocale());
                    presenter.view.showSecondaryValue(date);
                    // The unit label comes from the converter for the model's current metric
                    // definition.
                    String value = presenter.valueFormatter.format(metric, presenter.valueFormatter.converter.getUnitLabel(presenter.model.definition));
                    presenter.view.showPrimaryValue(value);
                    // The callout is placed at the touched entry's pixel position on the chart.
                    presenter.view.showCallOut(position.x, position.y);
                } catch (IndexOutOfBoundsException e) {
                    // The touched entry is not among the loaded metrics
                }
            }

            @Override
            public void onNothingSelected() {

                // Lifting the finger and touching empty space both clear the selection through the
                // presenter.
                getPresenter().clearSelection();
            }

            @Override
            public void onTouchEnded() {

                getPresenter().clearSelection();
            }
        });

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().view = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes on every resume, then refreshes again whenever the sync listener reports a
        // match.
        getPresenter().refresh();

        subscribeToSync(new SyncCompletionListener() {
            @Override
            public void onMatched() {

                getPresenter().refresh();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        ProgressTrackerGraphPresenter presenter = getPresenter();
        // Only subscriptions that are still active are unsubscribed. The list is then cleared, so
        // the next resume starts with no stale entries.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    public final void showOptionPicker(List<String> options, int selectedIndex) {

        // The dialog opens with selectedIndex preselected. A pick stores the new index in the
        // model's time frame and then reloads the graph, in that order, so the reload uses the new
        // frame.
        new SelectionDialog(getActivity(), options, new OptionDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index) {

                ProgressTrackerGraphPresenter presenter = getPresenter();
                presenter.model.timeFrame.setSelectedIndex(index);
                presenter.reloadGraph();
            }
        }, selectedIndex).show();
    }

    @Override
    public final void renderGraph(GraphData graphData, GraphScale graphScale) {
        chart.render(graphData, graphScale);
    }

    @Override
    public final void showCallOut(float x, float y) {
        callOut.setPosition(x, y);
        callOut.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showPrimaryValue(String primaryValue) {
        callOut.setPrimaryValue(primaryValue);
    }

    @Override
    public final void showSecondaryValue(String secondaryValue) {
        callOut.setSecondaryValue(secondaryValue);
    }

    @Override
    public final Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    @Override
    public final void hideCallOut() {
        // INVISIBLE keeps the callout's layout space, unlike the details, which use GONE.
        callOut.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setValueText(String value) {
        valueView.setText(value);
    }

    @Override
    public final void setDeltaText(String delta) {
        deltaView.setText(delta);
    }

    @Override
    public final void setSelectedTimeFrame(String optionTitle) {

        selectedTimeFrameView.setText(optionTitle);
    }

    @Override
    public final void setAxisFormatter(YAxisValueFormatter formatter) {

        chart.getAxisRight().setValueFormatter(formatter);
    }

    @Override
    public final void showCallOutDetails() {

        callOut.details.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCallOutDetails() {

        // GONE removes the details from layout, so the callout shrinks to its remaining content.
        callOut.details.setVisibility(View.GONE);
    }

}
