package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

/**
 * One entry of the navigation menu, known by its label: MainActivity maps the label to a screen.
 */
public class NavigationMenuItem {
    private final int labelResId;

    public NavigationMenuItem(int labelResId) {
        this.labelResId = labelResId;
    }

    public int getLabelResId() {
        return labelResId;
    }
}
