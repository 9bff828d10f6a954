package velrato.android.virtuagym.structure.domain.tooltip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import velrato.android.common.AppConfig;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

/**
 * A one-time hint next to a view. Once shown (or once its feature is used) it is marked under
 * "tooltip." and its key and never shows again, until the tooltips are reset; the setting
 * "profile.tooltip_enalbled" turns all of them off.
 */
public final class Tooltip {

    public final String key;
    private final String text;
    public View view;
    private final TooltipPosition position;
    private final boolean dismissOnOutsideTouch;

    private PopupWindow popup;

    public Tooltip(String key, String text, View view, TooltipPosition position, boolean dismissOnOutsideTouch) {
        this.key = key;
        this.text = text;
        this.view = view;
        this.position = position;
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
    }

    public boolean shouldShow() {
        return AppConfig.settings.getBoolean("profile.tooltip_enalbled", true)
                && !AppConfig.settings.getBoolean("tooltip." + key, false);
    }

    public void markAsShown() {
        AppConfig.settings.setBoolean("tooltip." + key, true);
    }

    public void setUp() {
        TooltipView bubble = new TooltipView(view.getContext());
        bubble.setText(text);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(dismissOnOutsideTouch);
    }

    /**
     * Shows the hint once: nothing happens when it was shown before or its view is not on screen.
     */
    public void show() {
        if (!shouldShow() || view == null || view.getWindowToken() == null) {
            return;
        }
        if (popup == null) {
            setUp();
        }
        View bubble = popup.getContentView();
        bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (position == TooltipPosition.TOP) {
            popup.showAsDropDown(view, 0, -(view.getHeight() + bubble.getMeasuredHeight()));
        } else if (position == TooltipPosition.RIGHT) {
            popup.showAsDropDown(view, view.getWidth(), -view.getHeight());
        } else {
            popup.showAsDropDown(view);
        }
        markAsShown();
    }

    public void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
