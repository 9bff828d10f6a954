package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

import android.support.v7.app.AppCompatActivity;

/**
 * Filtering the activity browser by muscle group; nothing opens it yet.
 */
public class FilterMuscleGroupActivity extends AppCompatActivity {
}
