package velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a row asks to be dragged.
 */
public interface DragAndDropListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
