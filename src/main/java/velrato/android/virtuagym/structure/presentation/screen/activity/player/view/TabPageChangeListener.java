/*
 * Reacts to tab changes on the player screen by tracking a screen event for position 0, 1 or 2,
 * the tab order set in ActivityPlayerActivity.onCreate. Selecting the statistics or muscle groups
 * tab also marks that tab's tooltip as shown, and the statistics tab is refreshed after a delay.
 * The scroll callbacks are left empty.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.os.Handler;
import android.support.v4.view.ViewPager;

import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipPosition;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.activitystatistics.RefreshStatistics;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActivityPlayerActivity activity;

    TabPageChangeListener(ActivityPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            activity.analytics.track(new AnalyticsEvent(ScreenType.ACTIVITY_PLAYER));
        } else if (position == 1) {
            // Built with the same key as in getTooltips, but with empty text and no anchor, only
            // to call markAsShown.
            new Tooltip("activity_player_statistics", "",
                    null, TooltipPosition.BOTTOM, true).markAsShown();
            ActivityStatistics statistics = this.activity.statistics;
            (new Handler()).postDelayed(new RefreshStatistics(statistics), 400L);
            activity.analytics.track(new AnalyticsEvent(ScreenType.ACTIVITY_STATISTICS));
        } else if (position == 2) {
            new Tooltip("activity_player_muscles", "",
                    null, TooltipPosition.BOTTOM, true).markAsShown();
            activity.analytics.track(new AnalyticsEvent(ScreenType.ACTIVITY_MUSCLES));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
