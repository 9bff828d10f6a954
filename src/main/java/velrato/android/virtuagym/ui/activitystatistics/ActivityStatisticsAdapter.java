/*
 * Binds cursor rows to date list items. The selected position is drawn with a tinted circle and
 * white text, and every other row is drawn in the highlight color. Subclasses decide how the
 * current cursor row becomes a StatisticsDateItem and which ListItemViewHolder wraps the inflated
 * layout. onBindViewHolder moves the shared cursor before reading it, so getItemFromCursor must
 * read only the row the cursor is on.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

abstract class ActivityStatisticsAdapter extends CursorRecyclerAdapter {

    /**
     * -1 matches no adapter position, so no row is highlighted until this field is set.
     */
    int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        // The cursor is shared by all rows, so it has to be moved to this position before
        // getItemFromCursor reads it.
        mCursor.moveToPosition(position);
        StatisticsDateItem activityStatisticsDate = getItemFromCursor(mCursor);
        // Holders are recycled, so the listener is replaced on every bind and always calls back
        // into the holder it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.onItemClick();
            }
        });
        // The selected date gets a tinted circle and white text
        int textColor;
        if (selectedPosition == holder.getAdapterPosition()) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(ListItemViewHolder.getHighlightColor(holder.itemView.getContext()),
                    PorterDuff.Mode.MULTIPLY);
            holder.mDateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
            // The MULTIPLY filter tints the circle drawable with the highlight color.
            holder.mDateCircle.getBackground().setColorFilter(filter);
            textColor = holder.itemView.getResources().getColor(android.R.color.white);
        } else {
            // Resource 0 removes the circle, so a recycled holder that was selected before loses
            // it.
            holder.mDateCircle.setBackgroundResource(0);
            textColor = ListItemViewHolder.getHighlightColor(holder.itemView.getContext());
        }
        holder.mDateDay.setTextColor(textColor);
        holder.mDateMonth.setTextColor(textColor);
        holder.mDateDay.setText(activityStatisticsDate.getDay());
        holder.mDateMonth.setText(activityStatisticsDate.getMonth());
        holder.bind(activityStatisticsDate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item, parent, false);
        return createListItemViewHolder(view);
    }

    abstract StatisticsDateItem getItemFromCursor(Cursor mCursor);

    abstract ListItemViewHolder createListItemViewHolder(View view);
}
