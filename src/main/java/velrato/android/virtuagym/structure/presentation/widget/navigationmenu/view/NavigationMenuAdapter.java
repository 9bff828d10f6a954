/*
 * Shows menu entries as RecyclerView rows and turns a row tap into a NavigationMenuItemEvent on
 * the NavigationMenuBus singleton. NavigationMenuView feeds the list through setItems and marks
 * the open entry through selectedItem. The adapter keeps both the list and the selection, and
 * binding reads them each time a row is drawn.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event.NavigationMenuItemEvent;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;

/**
 * The menu entries, each a row whose android.R.id.text1 shows the label; a click goes to the
 * NavigationMenuBus.
 */
public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ItemViewHolder> {
    /** The row layout; it holds a TextView android.R.id.text1. */
    public int layoutId = R.layout.navigation_menu_item;
    /**
     * Starts empty, so getItemCount reports zero until setItems is called.
     */
    private List<NavigationMenuItem> items = new ArrayList<>();
    /**
     * Package-private so that NavigationMenuView can set it. Rows compare against it by reference,
     * not by equality.
     */
    NavigationMenuItem selectedItem;

    public void setItems(List<NavigationMenuItem> items) {
        // The list is stored by reference, not copied, and every row is redrawn afterwards.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final NavigationMenuItem item = items.get(position);
        holder.label.setText(item.getLabelResId());
        // The activated state lets the row background show the open entry; a null selection leaves
        // every row unmarked.
        holder.itemView.setActivated(item == selectedItem);
        // The listener is reset on each bind because holders are recycled, and each listener
        // captures the item for this position only.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuBus.getInstance().selectItem(new NavigationMenuItemEvent(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The label is looked up once per holder rather than on every bind.
            label = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
