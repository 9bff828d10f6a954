/*
 * Opens a club schedule screen. The factories write the schedule id, the event guid and optionally
 * a club id as top-level intent extras. createFragment copies those extras directly onto a new
 * ClubSchedule's public fields. onCreate also stores the two strings in this activity's own
 * fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

public class ClubScheduleActivity extends BaseFragmentActivity {

    /**
     * Filled in onCreate from "extra_schedule_id". createFragment reads the intent itself rather
     * than this field.
     */
    private String scheduleId;
    private String eventGuid;

    public static Intent createIntent(Context context, String scheduleId, String eventGuid) {
        Intent intent = new Intent(context, ClubScheduleActivity.class);
        intent.putExtra("extra_schedule_id", scheduleId);
        intent.putExtra("extra_event_guid", eventGuid);
        return intent;
    }

    /** The schedule of the club with that id; 0 is the user's club. */
    public static Intent createIntent(Context context, String scheduleId, String eventGuid, int clubId) {
        // putExtra returns the same Intent, so the three-argument intent is extended in place with
        // the club id.
        return createIntent(context, scheduleId, eventGuid).putExtra("extra_club_id", clubId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleId = getIntent().getStringExtra("extra_schedule_id");
        eventGuid = getIntent().getStringExtra("extra_event_guid");
    }

    @Override
    protected final BaseFragment createFragment() {
        ClubSchedule clubSchedule = new ClubSchedule();
        clubSchedule.scheduleId = getIntent().getStringExtra("extra_schedule_id");
        clubSchedule.eventGuid = getIntent().getStringExtra("extra_event_guid");
        // If the three-argument factory was used, "extra_club_id" is absent and getIntExtra falls
        // back to 0. For example, createIntent(ctx, "s", "g") yields clubId 0, exactly as passing
        // 0 explicitly would.
        clubSchedule.clubId = getIntent().getIntExtra("extra_club_id", 0);
        return clubSchedule;
    }

    @Override
    public void finish() {
        super.finish();
        // Same exit animation as the other club screens, applied after super.finish().
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
