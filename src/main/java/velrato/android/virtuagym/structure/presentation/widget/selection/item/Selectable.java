package velrato.android.virtuagym.structure.presentation.widget.selection.item;

/**
 * A holder that redraws its selection state from its item.
 */
public interface Selectable {

    void updateSelection();
}
