/*
 * Android card view that shows the selected body metric's chart and lets the user switch the
 * metric through a spinner and the period through a dialog. onContentReady binds the views,
 * injects dependencies and links the card to its presenter. From then on each user choice, whether
 * from the spinner, the overflow menu or the dialog, records a setting and calls
 * presenter.updateCard. That call pushes the title, spinner items and chart back through the view
 * methods. A tap on the card or its bottom bar opens the full progress tracker.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppConfig;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerValues;
import velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerLineGraph;
import velrato.android.common.structure.presentation.progresstracker.view.graph.SelectionDialog;
import velrato.android.common.ui.dialog.option.OptionDialog;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.Card;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter.ProgressCardPresenter;

import java.util.List;

public class ProgressCard extends Card implements View.OnClickListener, ProgressCardView {
    @InjectView(R.id.chart)
    ProgressTrackerLineGraph mChart;

    @InjectView(R.id.type_spinner)
    Spinner mTypeSpinner;

    public ProgressCardPresenter presenter;

    private final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * The same list the spinner titles were built from, in the same order, so a spinner
         * position indexes it directly.
         */
        private List<BodyMetricDefinition> mTypes;

        public TypeSelectedListener(List<BodyMetricDefinition> mDefinitions) {
            mTypes = mDefinitions;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            // Store the selected metric and reload the card

            BodyMetricDefinition type = mTypes.get(position);
            // The chosen key is saved under this setting name before the card is redrawn.
            AppConfig.Analytics.putString("usersettings.selected_metric_1", type.key);
            presenter.updateCard();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    }

    public ProgressCard(Context context) {
        super(context);
    }

    public ProgressCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final View createContent(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.progress_card, null);
    }

    @Override
    protected String[] getOverflowOptions() {
        return getResources().getStringArray(R.array.progress_card_overflow_options);
    }

    @Override
    protected AdapterView.OnItemSelectedListener getOverflowOptionsOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 opens the metric spinner and index 1 opens the period dialog; any other
                // index does nothing. The order must match the progress_card_overflow_options
                // array.
                if (i == 0) {
                    presenter.view.openTypeSelector();
                } else if (i == 1) {
                    presenter.view.showTypeSelectionDialog(presenter.model.progressTracker.getOptionTitles(),
                            presenter.model.progressTracker.getSelectedIndex());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    @Override
    public final void showTypeSelectionDialog(List<String> options, int currentIndex) {
        // Show the dialog

        SelectionDialog dialog = new SelectionDialog(getContext(), options,
                new OptionDialog.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int index) {
                        // The choice is written to the tracker before the redraw, so updateCard
                        // runs with the new selection in place.
                        presenter.model.progressTracker.setSelectedIndex(index);
                        presenter.updateCard();
                    }
                }, currentIndex);
        dialog.show();
    }

    @Override
    public final void openTypeSelector() {
        // Opens the spinner's drop-down as if the user had tapped it.
        mTypeSpinner.performClick();
    }

    @Override
    protected final void onContentReady() {
        // View binding must come first so that mChart exists for setTouchEnabled. Dependency
        // injection must run before presenter is used below; otherwise both lines throw
        // NullPointerException.
        ButterKnife.inject(this);
        ActivityInjector.from(this).inject(this);
        mChart.setTouchEnabled(false);

        // Initialize the presenter

        presenter.view = this;
        // Goes through presenter.view, which was set on the line above; the colour comes from the
        // injected ColorProvider.
        presenter.view.setChartColor(presenter.metricCalculator.getColor());
        // A tap on the card body does the same as the bottom bar action.
        setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.progress_tracker_title);
    }

    @Override
    protected String getBottomLeftTitle() {
        return getResources().getString(R.string.card_progress_show_all_progress);
    }

    @Override
    protected OnClickListener getBottomActionBarClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.cardActions.openProgressTracker(false);
            }
        };
    }

    @Override
    public final void setChartData(ProgressTrackerValues values, ProgressTrackerPeriod period) {
        mChart.setData(values, period);
    }

    @Override
    public void setCardTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setChartColor(int color) {
        mChart.setLineColor(color);
        mChart.setFillColor(color);
        mChart.setPointColor(color);
    }

    @Override
    public void onClick(View view) {
        presenter.cardActions.openProgressTracker(false);
    }

    @Override
    public void setupTypeSpinner(final List<BodyMetricDefinition> metrics) {
        // Load the data

        String[] metricNames = new String[metrics.size()];

        // Titles keep the definitions' order, so spinner position i matches metrics.get(i).
        for (int i = 0; i < metrics.size(); i++) {
            metricNames[i] = metrics.get(i).title;
        }

        // Initialize the data

        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, metricNames);

        // The old selection is read before the adapter is swapped so the same title can be
        // selected again. getPosition matches by text: with repeated titles the first match wins,
        // and a title that is no longer present returns -1 and leaves the new adapter's default
        // item selected.
        Object previousSelection = mTypeSpinner.getSelectedItem();
        // The listener is detached first so that setAdapter and setSelection cannot trigger
        // onItemSelected, which would call updateCard and rebuild this spinner again.
        mTypeSpinner.setOnItemSelectedListener(null);
        mTypeSpinner.setAdapter(spinnerAdapter);
        if (previousSelection != null) {
            int previousIndex = spinnerAdapter.getPosition(previousSelection.toString());
            if (previousIndex >= 0) {
                mTypeSpinner.setSelection(previousIndex);
            }
        }

        // Initialize the listener

        final TypeSelectedListener typeSelectedListener =
                new TypeSelectedListener(metrics);
        // Posting defers attachment to a later message on the view's queue, behind the selection
        // changes above. Attaching the listener directly could let it fire for them and loop back
        // into updateCard.
        mTypeSpinner.post(new Runnable() {
            @Override
            public void run() {
                // Attach the listener only after the new adapter has been applied

                mTypeSpinner.setOnItemSelectedListener(typeSelectedListener);
            }
        });
    }
}
