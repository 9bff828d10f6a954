/*
 * Holds the day circle, the day and month labels and the item bound to one strip entry.
 * onItemClick reports that item, with the holder's position at tap time, to the Listener, which
 * ActivityStatistics' DatesAdapter implements.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.virtuagym.pro.ptn.R;

/**
 * A date of the strip; a tap selects it.
 */
final class ListItemViewHolder extends RecyclerView.ViewHolder {

    final View mDateCircle;
    final TextView mDateDay;
    final TextView mDateMonth;
    private final Listener listener;
    private StatisticsDateItem item;

    ListItemViewHolder(View view, Listener listener) {
        super(view);
        mDateCircle = view.findViewById(R.id.date_circle);
        mDateDay = (TextView) view.findViewById(R.id.date_day);
        mDateMonth = (TextView) view.findViewById(R.id.date_month);
        this.listener = listener;
    }

    /**
     * Builds a new ColorProvider for the context on each call and returns its colour.
     */
    static int getHighlightColor(Context context) {
        return new ColorProvider(context).getColor();
    }

    void bind(StatisticsDateItem item) {
        this.item = item;
    }

    void onItemClick() {
        // getAdapterPosition is read at tap time, so it reflects later moves. It is
        // RecyclerView.NO_POSITION (-1) while the adapter has pending updates.
        listener.onDateSelected(getAdapterPosition(), item);
    }

    interface Listener {
        void onDateSelected(int position, StatisticsDateItem item);
    }
}
