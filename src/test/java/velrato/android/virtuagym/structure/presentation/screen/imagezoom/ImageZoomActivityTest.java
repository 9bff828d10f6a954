package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ServerRule;
import velrato.android.virtuagym.ui.SocialStreamTest;

import java.util.concurrent.Callable;

/** The full-screen image is the server's image of the id, no wider than the screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void loadsTheImageOfTheId() throws Exception {
        final ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class,
                ImageZoomActivity.createIntent(RuntimeEnvironment.getApplication(), "week.jpg")).setup().get();
        SocialStreamTest.waitFor(new Callable<Boolean>() {
            public Boolean call() { return activity.mZoomImage.getDrawable() instanceof BitmapDrawable; }
        });
        assertTrue(((BitmapDrawable) activity.mZoomImage.getDrawable()).getBitmap().getWidth()
                <= activity.getResources().getDisplayMetrics().widthPixels);
    }
}
