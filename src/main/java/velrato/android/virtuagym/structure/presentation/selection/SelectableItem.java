package velrato.android.virtuagym.structure.presentation.selection;

/**
 * A list row that can be selected.
 */
public interface SelectableItem {

    boolean isSelected();

    void setSelected(boolean selected);
}
