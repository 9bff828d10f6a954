/*
 * Checks that a BaseFragmentActivity subclass places the fragment from createFragment in the
 * content container and hands it the bundle sent under "extra_bundle". It also checks that the
 * toolbar serves as the action bar with Up shown, and that choosing Up finishes the activity. Page
 * and PageActivity are minimal subclasses that give the base class something to host.
 */
package velrato.android.virtuagym.structure.presentation.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.ptn.R;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

    public static class Page extends BaseFragment {
        String service() {
            // parameters comes from the base fragment; the test expects it to be the bundle passed
            // in the intent.
            return parameters.getString("extra_services");
        }
    }

    public static class PageActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment createFragment() {
            return new Page();
        }
    }

    @Test
    public void showsItsFragmentUnderTheToolbarWithTheStartingBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_services", "sauna");
        Intent intent = new Intent().putExtra("extra_bundle", bundle);
        // setup() drives the activity through create, start and resume, so the fragment is
        // attached before it is looked up.
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class, intent).setup();
        PageActivity activity = controller.get();

        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(content instanceof Page);
        assertEquals("sauna", ((Page) content).service());
        assertSame(activity.findViewById(R.id.toolbar), activity.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // Masking with DISPLAY_HOME_AS_UP tests only that flag, whatever other display options are
        // set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        // Up closes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
