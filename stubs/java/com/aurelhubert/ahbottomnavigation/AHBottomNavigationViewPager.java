/*
 * Stand-in for the AHBottomNavigation library's view pager (com.aurelhubert:ahbottomnavigation), which
 * no registry serves: the pager whose pages the bottom bar switches. Its pages change through the bar
 * only, never by swiping.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AHBottomNavigationViewPager extends ViewPager {

    public AHBottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
