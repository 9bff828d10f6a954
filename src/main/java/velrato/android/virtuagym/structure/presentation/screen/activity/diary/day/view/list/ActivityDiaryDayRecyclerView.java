/*
 * RecyclerView for the diary day list. The constructor fixes a vertical LinearLayoutManager.
 * setDragAndDropListener() attaches an ItemTouchHelper built around the given move listener, and
 * startDrag() hands a holder to that helper. getTooltips() scans the attached children for the
 * first activity row and anchors its hints to views inside that row.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback.ItemMoveListener;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;

import java.util.ArrayList;

/**
 * The diary day list: a vertical list whose rows are reordered by dragging.
 */
public class ActivityDiaryDayRecyclerView extends RecyclerView {

    /**
     * Null until setDragAndDropListener() runs; calling startDrag() before then throws
     * NullPointerException.
     */
    private ItemTouchHelper touchHelper;

    public ActivityDiaryDayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setDragAndDropListener(ItemMoveListener.ItemMoveRequestListener listener) {
        // Each call builds and attaches a new helper; this field keeps only the latest one.
        touchHelper = new ItemTouchHelper(new ItemMoveListener(listener));
        touchHelper.attachToRecyclerView(this);
    }

    public void startDrag(ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * The hints of the list, pointing at the first activity row; none while no activity is shown.
     */
    public ArrayList<Tooltip> getTooltips() {
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        // Only attached children are visited, so the hints anchor to the first activity row
        // currently laid out, not necessarily the adapter's first item.
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ActivityListItemViewHolder) {
                View row = holder.itemView;
                tooltips.add(tooltip("activity_list_picture", R.string.tooltip_activity_list_picture, row.findViewById(R.id.picture)));
                tooltips.add(tooltip("activity_list_first_exercise", R.string.tooltip_activity_list_first_exercise, row.findViewById(R.id.name)));
                tooltips.add(tooltip("activity_list_checkbox", R.string.tooltip_activity_list_checkbox, row.findViewById(R.id.select)));
                tooltips.add(tooltip("activity_list_long_press", R.string.tooltip_activity_list_long_press, row));
                // Stops at the first match, so the result holds either exactly four hints or none.
                break;
            }
        }
        return tooltips;
    }

    private Tooltip tooltip(String key, int textResId, View anchor) {
        // The text is resolved from resources at this point, and every hint is placed below its
        // anchor.
        return new Tooltip(key, getResources().getString(textResId), anchor, TooltipPosition.BOTTOM, true);
    }
}
