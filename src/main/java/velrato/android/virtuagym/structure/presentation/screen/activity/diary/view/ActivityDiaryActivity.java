/*
 * Activity that hosts the diary day fragment. createIntent() stores the day as epoch milliseconds,
 * plus a create flag, in the intent extras. On a fresh start, onCreate() rebuilds the date from
 * the extras and adds the day fragment to the content view.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;

/**
 * Shows the diary of the given day.
 */
public class ActivityDiaryActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, CalendarDate date, boolean createActivityEnabled) {
        return new Intent(context, ActivityDiaryActivity.class)
                .putExtra("extra_selected_date", date.getMillis())
                .putExtra("extra_create_activity_enabled", createActivityEnabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the fragment manager restores the earlier fragment itself;
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            // Without the extra, this falls back to the current time, so the diary opens on today.
            CalendarDate date = CalendarDate.fromMillis(getIntent().getLongExtra("extra_selected_date", System.currentTimeMillis()));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ActivityDiaryDayFragment.newInstance(date)).commit();
        }
    }
}
