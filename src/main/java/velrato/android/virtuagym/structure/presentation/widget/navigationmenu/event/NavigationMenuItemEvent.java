/*
 * Carries the chosen NavigationMenuItem in a final field from NavigationMenuBus.selectItem to the
 * subscribers of item selection.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.event;

import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;

/**
 * A menu entry was chosen.
 */
public class NavigationMenuItemEvent {
    public final NavigationMenuItem item;

    public NavigationMenuItemEvent(NavigationMenuItem item) {
        this.item = item;
    }
}
