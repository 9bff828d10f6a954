/*
 * Stand-in for the AHBottomNavigation library's item (com.aurelhubert:ahbottomnavigation), which no
 * registry serves: one tab of the bar, a label with an icon.
 */
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
