/*
 * Fluent collector for the four callbacks an activity row needs. Each with-method stores one
 * listener and returns this builder for chaining. build() wraps a view in a new
 * ActivityListItemViewHolder and copies all four references onto it. Because the fields are copied
 * at build time, a listener set later does not reach holders already built, and a listener never
 * set is passed on as null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.item;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback.DragAndDropListener;

/**
 * Collects the listeners of the activity rows and builds each row's holder with them.
 */
public final class DiaryDayBuilder {

    private ActivityListItemViewHolder.OnPictureClickListener pictureClickListener;
    private DragAndDropListener dragAndDropListener;
    private ActivityListItemViewHolder.OnItemSelectionListener selectionListener;
    private ActivityListItemViewHolder.OnItemClickListener itemClickListener;

    public DiaryDayBuilder withPictureClickListener(ActivityListItemViewHolder.OnPictureClickListener listener) {
        pictureClickListener = listener;
        return this;
    }

    public DiaryDayBuilder withDragAndDropListener(DragAndDropListener listener) {
        dragAndDropListener = listener;
        return this;
    }

    public DiaryDayBuilder withSelectionListener(ActivityListItemViewHolder.OnItemSelectionListener listener) {
        selectionListener = listener;
        return this;
    }

    public DiaryDayBuilder withItemClickListener(ActivityListItemViewHolder.OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    /**
     * DiaryDayViewFactory calls this once for every row it creates, so all activity rows share the
     * same listener instances.
     */
    public ActivityListItemViewHolder build(View itemView) {
        ActivityListItemViewHolder holder = new ActivityListItemViewHolder(itemView);
        holder.pictureClickListener = pictureClickListener;
        holder.dragAndDropListener = dragAndDropListener;
        holder.selectionListener = selectionListener;
        holder.itemClickListener = itemClickListener;
        return holder;
    }
}
