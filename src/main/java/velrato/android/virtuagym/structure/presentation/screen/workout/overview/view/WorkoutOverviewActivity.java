/*
 * Hosts a WorkoutOverviewFragment and builds the intent that opens this screen for a given day.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.structure.presentation.base.BaseFragmentActivity;

/**
 * The workout overview in a screen of its own, for a day.
 */
public class WorkoutOverviewActivity extends BaseFragmentActivity {

    public static Intent createIntent(Context context, CalendarDate date) {
        Bundle bundle = new Bundle();
        // Stores the day as milliseconds under the key WorkoutListFragment reads. The lists treat
        // 0 or a missing value as today.
        bundle.putLong("extra_selected_date", date.getDateMillis());
        // The day travels inside a nested bundle under "extra_bundle", not as a top-level extra of
        // the intent.
        return new Intent(context, WorkoutOverviewActivity.class).putExtra("extra_bundle", bundle);
    }

    @Override
    protected BaseFragment createFragment() {
        return new WorkoutOverviewFragment();
    }
}
