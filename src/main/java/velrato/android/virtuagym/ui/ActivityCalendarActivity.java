package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view.ActivityCalendarFragment;

/**
 * Shows the month calendar, opened at the month of the given date.
 */
public class ActivityCalendarActivity extends NavigationActivity {

    public static Intent createIntent(Context context, CalendarDate date) {
        return new Intent(context, ActivityCalendarActivity.class).putExtra("extra_selected_date", date.getMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calendar titles the action bar with its month and puts its "today" item there.
        setContentView(R.layout.fragment_df_base);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            CalendarDate date = CalendarDate.fromMillis(getIntent().getLongExtra("extra_selected_date", System.currentTimeMillis()));
            getSupportFragmentManager().beginTransaction().add(R.id.content, ActivityCalendarFragment.newInstance(date)).commit();
        }
    }
}
