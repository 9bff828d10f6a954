package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;

import java.util.ArrayList;

/**
 * Shows a screen's tooltips, one at a time, and retires the tooltip of a feature once the user
 * has used it (the event names are the tooltip keys).
 */
public class ScreenTracker {

    /**
     * A screen with tooltips; its list is read each time, so it follows the screen's state.
     */
    public interface ScreenTrackerListener {
        ArrayList<Tooltip> getTooltips();
    }

    private ScreenTrackerListener listener;
    private Tooltip shown;

    /**
     * Makes the screen current without showing anything yet.
     */
    public void attach(ScreenTrackerListener listener, String screen) {
        reset();
        this.listener = listener;
    }

    /**
     * Makes the screen current and shows the first of its tooltips not shown before.
     */
    public void track(ScreenTrackerListener listener, String screen) {
        attach(listener, screen);
        for (Tooltip tooltip : listener.getTooltips()) {
            if (tooltip.shouldShow()) {
                show(tooltip);
                return;
            }
        }
    }

    public void trackScreen(ScreenTrackerListener listener, String screen) {
        track(listener, screen);
    }

    /**
     * Shows the current screen's tooltip with this key, if it was not shown before.
     */
    public void showTooltip(String key) {
        if (listener == null) {
            return;
        }
        for (Tooltip tooltip : listener.getTooltips()) {
            if (tooltip.key.equals(key) && tooltip.shouldShow()) {
                show(tooltip);
                return;
            }
        }
    }

    /**
     * The user used a feature: its tooltip is no longer needed.
     */
    public void track(String event) {
        if (shown != null && shown.key.equals(event)) {
            shown.hide();
            shown = null;
        }
        new Tooltip(event, "", null, TooltipPosition.BOTTOM, true).markAsShown();
    }

    public void trackEvent(String event) {
        track(event);
    }

    public void reset() {
        if (shown != null) {
            shown.hide();
            shown = null;
        }
        listener = null;
    }

    public void detach() {
        reset();
    }

    private void show(Tooltip tooltip) {
        if (shown != null) {
            shown.hide();
        }
        shown = tooltip;
        tooltip.show();
    }
}
