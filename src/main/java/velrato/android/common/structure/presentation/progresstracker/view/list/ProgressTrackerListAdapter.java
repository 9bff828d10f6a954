/*
 * The RecyclerView adapter for logged entries. The list screen sets the public fields, and the
 * adapter does not notify itself when they change. Each bind formats the entry's date and its
 * value with the unit label, and marks the row activated when selection is on and the listener
 * reports it selected. It also forwards taps and long presses to the listener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerListValueFormatter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The list tab's rows: date and value of each entry; a selected row shows activated.
 */
public final class ProgressTrackerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onMetricClicked(BodyMetric metric);

        void onMetricLongClicked(BodyMetric metric);

        boolean isSelected(BodyMetric metric);
    }

    public BodyMetricDefinition definition;
    /**
     * Starts as an empty list, so getItemCount is 0 before any data is set.
     */
    public List<BodyMetric> metrics = Collections.emptyList();
    public boolean selectionEnabled;
    public ProgressTrackerListValueFormatter valueFormatter;
    public DateFormatter dateFormatter;
    public Listener listener;

    private static final class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView value;

        EntryViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.entry_date);
            value = (TextView) view.findViewById(R.id.entry_value);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_progress_tracker_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BodyMetric metric = metrics.get(position);
        EntryViewHolder entry = (EntryViewHolder) holder;
        // The locale comes from the row's resources, so dates follow the current configuration.
        Locale locale = holder.itemView.getResources().getConfiguration().locale;
        entry.date.setText(DateFormatter.format(DateFormatter.Format._1_JAN_1970, metric.timestamp, locale));
        // The unit label comes from the formatter's own converter for the current definition;
        // definition and valueFormatter must be set before any row is bound.
        entry.value.setText(valueFormatter.format(metric, valueFormatter.converter.getUnitLabel(definition)));
        // isSelected is asked only when selection is enabled; otherwise rows are never shown
        // activated.
        holder.itemView.setActivated(selectionEnabled && listener.isSelected(metric));
        // Listeners are set on every bind because holders are reused for other positions; each one
        // captures this row's metric.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMetricClicked(metric);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onMetricLongClicked(metric);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return metrics.size();
    }
}
