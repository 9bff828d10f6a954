package velrato.android.virtuagym.structure.presentation.selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of a list and tells which of them are selected. The selection lives in the rows
 * themselves, so clearing it only deselects rows and never removes them.
 */
public class Selector<T> {

    public List<T> items = new ArrayList<>();

    public final void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * The selected rows, in list order, as a new list.
     */
    public final List<T> getItems() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item instanceof SelectableItem && ((SelectableItem) item).isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public final boolean hasSelection() {
        return !getItems().isEmpty();
    }

    public static void select(SelectableItem item) {
        item.setSelected(true);
    }

    public static void deselect(SelectableItem item) {
        item.setSelected(false);
    }

    public static void selectItems(List<? extends SelectableItem> items) {
        for (SelectableItem item : items) {
            select(item);
        }
    }

    /**
     * Deselects every selectable row of the list.
     */
    public static void clearItems(List<?> items) {
        for (Object item : items) {
            if (item instanceof SelectableItem) {
                deselect((SelectableItem) item);
            }
        }
    }
}
