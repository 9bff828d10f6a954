package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.app.AppCompatActivity;

/**
 * Filtering the activity browser by equipment; nothing opens it yet.
 */
public class FilterEquipmentActivity extends AppCompatActivity {
}
