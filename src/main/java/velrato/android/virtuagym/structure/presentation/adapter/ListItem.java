package velrato.android.virtuagym.structure.presentation.adapter;

/**
 * An item in a list, described by an id and a view type.
 */
public interface ListItem {
    /**
     * @return the item id
     */
    long getItemId();

    /**
     * @return the view type of the item
     */
    int getViewType();
}
