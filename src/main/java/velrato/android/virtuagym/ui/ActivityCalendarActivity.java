package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarFragment;

/**
 * Shows the month calendar, opened at the month of the given date, under the toolbar that the
 * calendar titles with its month and puts its "today" item on.
 */
public class ActivityCalendarActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, CalendarDate date) {
        return new Intent(context, ActivityCalendarActivity.class).putExtra("extra_selected_date", date.getMillis());
    }

    @Override
    protected BaseFragment createFragment() {
        return ActivityCalendarFragment.newInstance(CalendarDate.fromMillis(getIntent().getLongExtra("extra_selected_date", System.currentTimeMillis())));
    }
}
