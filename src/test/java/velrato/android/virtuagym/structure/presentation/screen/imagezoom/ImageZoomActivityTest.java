package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ServerRule;

import java.time.Duration;

/** The full-screen image is the server's image of the id, no wider than the screen. */
@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void loadsTheImageOfTheId() throws Exception {
        final ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class,
                ImageZoomActivity.createIntent(RuntimeEnvironment.getApplication(), "week.jpg")).setup().get();
        // Picasso hands finished images over in batches after a delay, so the clock must move.
        for (int i = 0; i < 100 && !(activity.mZoomImage.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                ((BitmapDrawable) activity.mZoomImage.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
    }
}
