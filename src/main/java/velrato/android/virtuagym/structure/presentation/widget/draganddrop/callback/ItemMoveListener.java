package velrato.android.virtuagym.structure.presentation.widget.draganddrop.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Vertical drag of rows started by the list itself: each step over another row is handed to the
 * listener, which decides whether the rows swap, and the order is saved when the row is dropped.
 */
public final class ItemMoveListener extends ItemTouchHelper.Callback {

    private final ItemMoveRequestListener listener;

    public ItemMoveListener(ItemMoveRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMoveRequested(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.saveOrder();
    }

    public interface ItemMoveRequestListener {

        void onItemMoveRequested(int fromItem, int toItem);

        void saveOrder();
    }
}
