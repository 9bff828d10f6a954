package velrato.android.virtuagym.structure.presentation.selection;

/**
 * A change of selection that a selector reacts to.
 */
public interface SelectionEvent {
}
