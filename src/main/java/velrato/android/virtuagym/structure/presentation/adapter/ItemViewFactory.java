/*
 * Contract for creating, inflating and binding RecyclerView item views for ListItem entries. The
 * nested Inflater holds static helpers: inflateWith routes inflation through a factory's own
 * inflateItemView, and inflate builds a layout against a parent without attaching it.
 */
package velrato.android.virtuagym.structure.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ItemViewFactory {

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    View inflateItemView(ViewGroup parent, int layoutId);

    void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item);

    final class Inflater {

        public static View inflateWith(ItemViewFactory itemViewFactory, ViewGroup parent, int layoutId) {
            return itemViewFactory.inflateItemView(parent, layoutId);
        }

        // Inflates the layout with the parent's layout params, without attaching it.
        public static View inflate(ViewGroup receiver, int layoutId) {
            View view = LayoutInflater.from(receiver.getContext()).inflate(layoutId, receiver, false);
            return view;
        }
    }
}
