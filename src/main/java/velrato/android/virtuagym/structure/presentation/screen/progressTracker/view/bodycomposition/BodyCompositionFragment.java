/*
 * Body composition tab of the progress tracker. onCreate injects the units provider, entry source
 * and formatter through the progress tracker component, and onCreateView builds an empty vertical
 * list inside a scroll view. onResume fills that list, then fills it again whenever a sync
 * completes. Each fill clears the list and adds one row per qualifying metric definition.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.repository.bodymetric.BodyMetricSource;
import velrato.android.common.structure.domain.repository.bodymetricdefinition.UnitsProvider;
import velrato.android.common.structure.domain.sync.SyncCompletionListener;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;

import java.util.List;

/**
 * The progress tracker's body composition tab: the latest value of each body composition metric
 * that has entries, in the user's units.
 */
public class BodyCompositionFragment extends SyncSubscribableFragment {

    UnitsProvider unitsProvider;
    BodyMetricSource source;
    ProgressTrackerListValueFormatter valueFormatter;
    /**
     * Created in onCreateView, so showLatestValues cannot run before the view exists.
     */
    private LinearLayout rows;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView and onResume, which read the injected
        // fields.
        ProgressTrackerFragment.buildComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getActivity());
        rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filled once right away, then again through the listener after each completed sync.
        showLatestValues();
        subscribeToSync(new SyncCompletionListener() {
            @Override
            public void onMatched() {
                showLatestValues();
            }
        });
    }

    private void showLatestValues() {
        // Cleared first, so a refill after a sync replaces the rows instead of appending
        // duplicates.
        rows.removeAllViews();
        // The period runs from millisecond 0 to the end of today, so every entry up to now is
        // requested.
        ProgressTrackerPeriod all = new ProgressTrackerPeriod(ProgressTrackerPeriod.Type.ALL, CalendarDate.fromMillis(0),
                CalendarDate.now().endOfDay());
        for (BodyMetricDefinition definition : unitsProvider.getDefinitions()) {
            // Definitions that are not body composition get null without a query; null and empty
            // lists are skipped, so a metric with no entries gets no row.
            List<BodyMetric> entries = definition.bodyComposition ? source.getEntries(definition.key, all) : null;
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            // The title goes into entry_date, and the last list element's value, with the
            // definition's unit label, goes into entry_value; for three entries that is index 2.
            View row = getLayoutInflater().inflate(R.layout.view_holder_progress_tracker_entry, rows, false);
            ((TextView) row.findViewById(R.id.entry_date)).setText(definition.title);
            ((TextView) row.findViewById(R.id.entry_value)).setText(valueFormatter.format(entries.get(entries.size() - 1),
                    valueFormatter.converter.getUnitLabel(definition)));
            rows.addView(row);
        }
    }
}
