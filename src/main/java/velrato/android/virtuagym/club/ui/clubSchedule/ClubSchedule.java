package velrato.android.virtuagym.club.ui.clubSchedule;

import android.os.Bundle;

import velrato.android.common.AppConfig;
import velrato.android.common.model.ClubDetails;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.tracking.event.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.screen.ScreenType;

import javax.inject.Inject;

/**
 * The class schedule of a club (the primary one unless clubId is set), signed in as the user: one
 * schedule when scheduleId is set, one class when eventGuid is.
 */
public class ClubSchedule extends DFWebViewFragment {

    @Inject
    AnalyticsTracker tracker;

    public String scheduleId;
    public String eventGuid;
    public int clubId;
    /** Whether the club's name goes in the action bar; off where the schedule is one tab of a screen. */
    public boolean showHeader = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after re-creation gets its schedule back from the saved state.
        if (savedInstanceState != null) {
            scheduleId = savedInstanceState.getString("schedule_id");
            eventGuid = savedInstanceState.getString("event_guid");
            clubId = savedInstanceState.getInt("club_id");
        }
        ActivityInjector.from(getActivity()).inject(this);
        tracker.track(new AnalyticsEvent(ScreenType.CLUB_SCHEDULE, scheduleId));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("schedule_id", scheduleId);
        outState.putString("event_guid", eventGuid);
        outState.putInt("club_id", clubId);
    }

    private int getClubId() {
        return clubId > 0 ? clubId : AppConfig.prefs.getPrimaryClubId();
    }

    @Override
    protected String getUrl() {
        StringBuilder url = new StringBuilder("club/").append(getClubId()).append("/schedule");
        if (scheduleId != null) {
            url.append('/').append(scheduleId);
        }
        if (eventGuid != null) {
            url.append("/event/").append(eventGuid);
        }
        return url.toString();
    }

    @Override
    protected boolean isAutologin() {
        return true;
    }

    @Override
    protected String getTitle() {
        ClubDetails club = showHeader ? Virtuagym.clubCache.get(getClubId()) : null;
        return club != null ? club.name : null;
    }
}
