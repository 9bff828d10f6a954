package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.pro.ptn.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class CoachHomeAccountFragmentTest {

    @Test
    public void accountTabListsItsMenuAndOpensSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CoachHomeAccountFragment fragment = new CoachHomeAccountFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.mMenuList.measure(0, 0);
        fragment.mMenuList.layout(0, 0, 480, 2000);

        List<String> labels = new ArrayList<>();
        TextView settings = null;
        for (int i = 0; i < fragment.mMenuList.getChildCount(); i++) {
            TextView row = (TextView) fragment.mMenuList.getChildAt(i).findViewById(android.R.id.text1);
            labels.add(row.getText().toString());
            if (row.getText().toString().equals(activity.getString(R.string.menu_settings))) {
                settings = row;
            }
        }
        assertTrue(labels.toString(), labels.contains(activity.getString(R.string.menu_app_my_devices)));
        settings.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
