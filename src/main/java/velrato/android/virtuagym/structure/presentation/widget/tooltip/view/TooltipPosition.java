package velrato.android.virtuagym.structure.presentation.widget.tooltip.view;

/**
 * Where a tooltip stands next to the view it explains.
 */
public enum TooltipPosition {
    TOP, RIGHT, BOTTOM
}
