/*
 * Stand-in for the AHBottomNavigation library's bar (com.aurelhubert:ahbottomnavigation), which no
 * registry serves: a row of tabs (icon over label), one of them selected and drawn in the accent
 * colour, each with an optional badge text. A tap selects the tab and tells the listener.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tab here is a direct child of this LinearLayout, so getChildAt(i) is tab i; the library's
 * bar extends FrameLayout and nests its tabs, so that lookup does not hold there.
 */
public class AHBottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        /** Returns whether the selection is accepted. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private static final int INACTIVE_COLOR = Color.GRAY;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<? extends AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            final int position = items.size();
            items.add(item);
            FrameLayout tab = new FrameLayout(getContext());
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(12);
            Drawable icon = item.getDrawable() == null ? null : item.getDrawable().mutate();
            label.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            tab.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(100);
            badge.setBackground(dot);
            badge.setPadding(8, 0, 8, 0);
            badge.setVisibility(GONE);
            tab.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            labels.add(label);
            badges.add(badge);
        }
        paint();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab and tells the listener, also when it was selected already. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (listener != null && !listener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        paint();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        paint();
    }

    /** Shows the text as the tab's badge; an empty text hides it. */
    public void setNotification(String text, int position) {
        TextView badge = badges.get(position);
        badge.setText(text);
        badge.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    private void paint() {
        for (int i = 0; i < labels.size(); i++) {
            int color = i == currentItem ? accentColor : INACTIVE_COLOR;
            TextView label = labels.get(i);
            label.setTextColor(color);
            Drawable icon = label.getCompoundDrawables()[1];
            if (icon != null) {
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
